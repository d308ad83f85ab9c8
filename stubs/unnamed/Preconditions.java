// Stand-in for kotlin's precondition helpers (error()).
package unnamed;

public final class Preconditions {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
