// Stand-in for Compose runtime's MutableSnapshot: writes go straight to the global state and are
// counted; nested spans observe through it.
package unnamed;

/**
 * Writes are only counted: getModified always gives null and recordModified ignores its state,
 * unlike a Compose snapshot, which collects the states written in it into its modified set.
 */
public class ChildSpan extends Span {
    public int writeCount;

    public ChildSpan(long id, Bound startBound, Bound endBound) {
        super(id, IdSet.EMPTY, startBound, endBound);
    }

    @Override
    public Span openNested(Bound startBound, Bound endBound) {
        return new BoundedSpan(this, startBound, endBound, false, false);
    }

    @Override
    public ChildSpan openChild(Bound startBound) {
        return new ChildSpan(Snapshots.nextId(), SpanRegistry.mergeStartBounds(startBound, baseStartBound, true), baseEndBound);
    }

    @Override
    public Bound startBound() {
        return baseStartBound;
    }

    @Override
    public Bound currentStartBound() {
        return baseStartBound;
    }

    @Override
    public Bound endBound() {
        return baseEndBound;
    }

    @Override
    public RootSpan getRoot() {
        return SpanRegistry.globalSpan;
    }

    @Override
    public void setWriteCount(int count) {
        writeCount = count;
    }

    @Override
    public TypeDescriptorFactory getModified() {
        return null;
    }

    @Override
    public void notifyInitialized() {
    }

    @Override
    public void recordModified(SpanState state) {
        writeCount++;
    }

    @Override
    public IdSet getInvalidIds() {
        return invalidIds;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public int getWriteCount() {
        return writeCount;
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void attach(RootSpan root) {
    }

    @Override
    public void activateNested() {
    }

    @Override
    public void deactivateNested() {
    }

    @Override
    public void setInvalidIds(IdSet ids) {
        invalidIds = ids;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }
}
