/*
 * Narrows its parent's start and end bounds and forwards all other span state to the parent, or to
 * the global span when there is no parent. The constructor merges the given bounds with the
 * parent's, using the global span's base bounds when the parent has none. openNested and openChild
 * merge again with this span's bounds. isExclusiveDelegate decides whether the delegate applies
 * the merged start bound itself or a new wrapper does, and propagateCancel lets dispose reach the
 * parent.
 */
package unnamed;

public final class BoundedSpan extends Span {
    public Bound endBound;
    /**
     * Records the thread that constructed the span, once at creation.
     */
    public final long threadId = SpanRuntime.currentThreadId();
    public final boolean isExclusiveDelegate;
    public final Span parent;
    public final boolean propagateCancel;
    public Bound startBound;

    public BoundedSpan(Span parent, Bound startBoundArg, Bound endBoundArg, boolean isExclusiveDelegate, boolean propagateCancel) {
        // The start merge receives isExclusiveDelegate, while openNested and openChild always pass
        // true to it.
        super(0L, IdSet.EMPTY, SpanRegistry.mergeStartBounds(startBoundArg, parentStartBound(parent), isExclusiveDelegate), SpanRegistry.mergeEndBounds(endBoundArg, parentEndBound(parent)));
        this.parent = parent;
        this.isExclusiveDelegate = isExclusiveDelegate;
        this.propagateCancel = propagateCancel;
        this.startBound = this.baseStartBound;
        this.endBound = this.baseEndBound;
    }

    // Uses the global span's bound when the parent has none.
    private static Bound parentStartBound(Span parent) {
        RegistryLock lock = SpanRegistry.lock;
        Bound bound;
        // Reads the parent's currentStartBound(), which for a BoundedSpan parent is its mutable
        // startBound field.
        if (parent == null || (bound = parent.currentStartBound()) == null) {
            bound = SpanRegistry.globalSpan.baseStartBound;
        }
        return bound;
    }

    // Uses the global span's bound when the parent has none.
    private static Bound parentEndBound(Span parent) {
        Bound bound;
        if (parent == null || (bound = parent.endBound()) == null) {
            bound = SpanRegistry.globalSpan.baseEndBound;
        }
        return bound;
    }

    public final Span delegate() {
        Span parentSpan = this.parent;
        return parentSpan == null ? SpanRegistry.globalSpan : parentSpan;
    }

    @Override
    public Span openNested(Bound startBound, Bound endBound) {
        Bound mergedStart = SpanRegistry.mergeStartBounds(startBound, this.startBound, true);
        Bound mergedEnd = SpanRegistry.mergeEndBounds(endBound, this.endBound);
        // In the non-exclusive case the delegate gets only the end bound, and a new BoundedSpan
        // around its result enforces the merged start. That wrapper has propagateCancel set, so
        // disposing it also disposes the delegate's span.
        if (!this.isExclusiveDelegate) {
            return new BoundedSpan(delegate().openNested(null, mergedEnd), mergedStart, mergedEnd, false, true);
        }
        return delegate().openNested(mergedStart, mergedEnd);
    }

    @Override
    public ChildSpan openChild(Bound startBound) {
        Bound mergedStart = SpanRegistry.mergeStartBounds(startBound, this.startBound, true);
        // Same split as openNested: the delegate opens the child with no start bound, and
        // SpanRegistry.withStartBound then applies the merged one.
        if (!this.isExclusiveDelegate) {
            return SpanRegistry.withStartBound(delegate().openChild(null), mergedStart, true);
        }
        return delegate().openChild(mergedStart);
    }

    @Override
    public Bound startBound() {
        return this.startBound;
    }

    @Override
    public Bound currentStartBound() {
        return this.startBound;
    }

    @Override
    public Bound endBound() {
        return this.endBound;
    }

    /**
     * This and the other state calls below (write count, modified set, invalid ids, read-only
     * flag, id) go to delegate(), so they act on the parent's or the global span's state.
     */
    @Override
    public RootSpan getRoot() {
        return delegate().getRoot();
    }

    @Override
    public void setWriteCount(int i) {
        delegate().setWriteCount(i);
    }

    @Override
    public TypeDescriptorFactory getModified() {
        return delegate().getModified();
    }

    @Override
    public void notifyInitialized() {
        delegate().notifyInitialized();
    }

    @Override
    public void recordModified(SpanState state) {
        delegate().recordModified(state);
    }

    @Override
    public IdSet getInvalidIds() {
        return delegate().getInvalidIds();
    }

    @Override
    public boolean isReadOnly() {
        return delegate().isReadOnly();
    }

    @Override
    public int getWriteCount() {
        return delegate().getWriteCount();
    }

    @Override
    public void dispose() {
        // The parent is disposed as well only when propagateCancel was set.
        this.disposed = true;
        if (this.propagateCancel) {
            Span parentSpan = this.parent;
            if (parentSpan != null) {
                parentSpan.dispose();
            }
        }
    }

    @Override
    public long getId() {
        return delegate().getId();
    }

    /**
     * Attaching, nesting activation and setting ids or invalid ids are refused through
     * SpanRuntime.unsupported().
     */
    @Override
    public void attach(RootSpan root) {
        SpanRuntime.unsupported();
        throw null;
    }

    @Override
    public void activateNested() {
        SpanRuntime.unsupported();
        throw null;
    }

    @Override
    public void deactivateNested() {
        SpanRuntime.unsupported();
        throw null;
    }

    @Override
    public void setInvalidIds(IdSet ids) {
        SpanRuntime.unsupported();
        throw null;
    }

    @Override
    public void setId(long id) {
        SpanRuntime.unsupported();
        throw null;
    }
}
