// Stand-in for Kotlin's check() as compose-ui's node code calls it.
package unnamed;

public final class NodeChecks {
    private NodeChecks() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
