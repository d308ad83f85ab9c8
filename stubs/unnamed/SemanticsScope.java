// Stand-in for compose-ui's SemanticsPropertyReceiver.
package unnamed;

public interface SemanticsScope {
    void set(SemanticsKey key, Object value);
}
