// Stand-in for compose-ui-text's error helpers.
package unnamed;

public final class Log2 {
    private Log2() {
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }
}
