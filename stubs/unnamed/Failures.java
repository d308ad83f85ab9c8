// Stand-in for the Kotlin runtime's exception helpers (throws; the return type lets callers write throw).
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static IllegalStateException illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
