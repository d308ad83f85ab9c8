// Stand-in for Compose runtime's snapshot registry: the global span, the current span of each
// thread and the merging of observers.
package unnamed;

public final class SpanRegistry {
    public static final RegistryLock lock = new RegistryLock();
    public static final RootSpan globalSpan = new RootSpan();
    private static final ThreadLocal<Span> current = new ThreadLocal<>();

    public static Span current() {
        Span span = current.get();
        return span == null ? globalSpan : span;
    }

    // Makes span current on this thread and returns the span it replaces (null for the global one).
    public static Span enter(Span span) {
        Span previous = current.get();
        current.set(span);
        return previous;
    }

    public static void leave(Span previous) {
        if (previous == null) {
            current.remove();
        } else {
            current.set(previous);
        }
    }

    // Both read observers are told of a read; the parent's only when merge is set.
    public static Bound mergeStartBounds(Bound bound, Bound parentBound, boolean merge) {
        return mergeEndBounds(bound, merge ? parentBound : null);
    }

    public static Bound mergeEndBounds(Bound bound, Bound parentBound) {
        if (bound == null || parentBound == null || bound == parentBound) {
            return bound != null ? bound : parentBound;
        }
        return state -> {
            bound.invoke(state);
            parentBound.invoke(state);
        };
    }

    public static ChildSpan withStartBound(ChildSpan span, Bound bound, boolean merge) {
        return new ChildSpan(span.getId(), mergeStartBounds(bound, span.startBound(), merge), span.endBound());
    }
}
