// Stand-in for Compose runtime's Snapshot: a view of the state with its read (start) and write
// (end) observers. The stand-in's spans all see the one global state; they differ in observers.
package unnamed;

public abstract class Span {
    public long id;
    public IdSet invalidIds;
    public final Bound baseStartBound;
    public final Bound baseEndBound;
    public boolean disposed;

    public Span(long id, IdSet invalidIds, Bound startBound, Bound endBound) {
        this.id = id;
        this.invalidIds = invalidIds;
        this.baseStartBound = startBound;
        this.baseEndBound = endBound;
    }

    public abstract Span openNested(Bound startBound, Bound endBound);

    public abstract ChildSpan openChild(Bound startBound);

    public abstract Bound startBound();

    public abstract Bound currentStartBound();

    public abstract Bound endBound();

    public abstract RootSpan getRoot();

    public abstract void setWriteCount(int count);

    public abstract TypeDescriptorFactory getModified();

    public abstract void notifyInitialized();

    public abstract void recordModified(SpanState state);

    public abstract IdSet getInvalidIds();

    public abstract boolean isReadOnly();

    public abstract int getWriteCount();

    public abstract void dispose();

    public abstract long getId();

    public abstract void attach(RootSpan root);

    public abstract void activateNested();

    public abstract void deactivateNested();

    public abstract void setInvalidIds(IdSet ids);

    public abstract void setId(long id);

    // Snapshot.takeNestedSnapshot(readObserver): a read-only view that reports reads to the observer.
    public Span takeNested(Bound readObserver) {
        return openNested(readObserver, null);
    }

    // Snapshot.makeCurrent: returns the span it replaces, for SnapshotHandle.restore.
    public Span enter() {
        return SpanRegistry.enter(this);
    }
}
