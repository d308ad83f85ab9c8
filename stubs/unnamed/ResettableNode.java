// Stand-in for a compose-ui node that can be told its cached values are stale.
package unnamed;

public interface ResettableNode {
    void invalidate();
}
