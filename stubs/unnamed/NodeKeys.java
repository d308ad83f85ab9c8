// Stand-in for compose-ui's shared traverse key.
package unnamed;

public final class NodeKeys {
    public static final Object KEY = new Object();

    private NodeKeys() {
    }
}
