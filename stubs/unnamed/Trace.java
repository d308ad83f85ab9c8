// Stand-in for kotlin's require() failure.
package unnamed;

public final class Trace {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
