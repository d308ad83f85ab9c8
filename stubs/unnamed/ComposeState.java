// Stand-in for compose-runtime's MutableSnapshot as a nested snapshot's apply works on it. Writes go to the one global state here, so applying merges no records.
package unnamed;

import java.util.HashMap;

public abstract class ComposeState implements ControlledComposition {
    public long startMs;
    public IdSet snapshot;
    public final Mapper readObserver;
    public final Mapper writeObserver;
    public PendingValue pending;
    public boolean disposed;
    public boolean finished;
    public int index = -1;
    public int[] keys = new int[0];
    public int nestedActive;

    public ComposeState(long id, IdSet invalid, Mapper readObserver, Mapper writeObserver) {
        this.startMs = id;
        this.snapshot = invalid;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    public abstract ApplyResult resume();

    @Override
    public void dispose() {
        disposed = true;
    }

    public void acquire() {
        nestedActive++;
    }

    public void release() {
        nestedActive--;
    }

    public long currentValue() {
        return startMs;
    }

    public void setStartMs(long id) {
        startMs = id;
    }

    public IdSet snapshotState() {
        return snapshot;
    }

    public void setSnapshot(IdSet invalid) {
        snapshot = invalid;
    }

    public PendingValue takeRecord() {
        return pending;
    }

    public void addRecord(PendingValue modified) {
        pending = modified;
    }

    // Moves on to a new id, past the ids of snapshots applied into this one.
    public void clearCache() {
        startMs = Snapshots.nextId();
    }

    // With nothing modified there is nothing to apply: the snapshot is closed.
    public void applyCurrent() {
        finished = true;
    }

    // Every write already reached the global state, so no record conflicts.
    public ApplyResult applyRecord(long parentId, PendingValue modified, HashMap merged, IdSet invalid) {
        return ResumeStatus.PENDING;
    }
}
