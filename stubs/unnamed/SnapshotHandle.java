// Stand-in for Compose runtime's Snapshot.restoreCurrent: the span current before enter() becomes current again.
package unnamed;

public final class SnapshotHandle {
    private SnapshotHandle() {
    }

    public static void restore(Span previous) {
        SpanRegistry.leave(previous);
    }
}
