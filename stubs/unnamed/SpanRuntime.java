// Stand-in for Compose runtime's snapshot platform helpers.
package unnamed;

public final class SpanRuntime {
    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }

    public static void unsupported() {
        throw new IllegalStateException("Unsupported operation on this snapshot");
    }
}
