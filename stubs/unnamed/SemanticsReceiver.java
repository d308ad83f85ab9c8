// Stand-in for compose-ui's SemanticsPropertyReceiver.
package unnamed;

public interface SemanticsReceiver {
    void set(Object key, Object value);
}
