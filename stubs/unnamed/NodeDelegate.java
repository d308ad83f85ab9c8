// Stand-in for a compose-ui node's delegate.
package unnamed;

public interface NodeDelegate {
}
