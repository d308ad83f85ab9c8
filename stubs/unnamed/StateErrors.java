// Stand-in for the Kotlin runtime's illegal-state helper as the decompiled code names it.
package unnamed;

public final class StateErrors {
    private StateErrors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
