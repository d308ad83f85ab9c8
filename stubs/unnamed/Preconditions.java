// Stand-in for kotlin's precondition helpers (require()).
package unnamed;

public final class Preconditions {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
