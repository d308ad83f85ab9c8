package unnamed;

// Stand-in for the Kotlin runtime's exception helpers.
public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failWith(Object... parts) {
        throw new IllegalArgumentException(Strings.concat(parts));
    }
}
