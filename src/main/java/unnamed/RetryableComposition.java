/*
 * A child ComposeState that acquires its delegate at construction and releases it at most once, on
 * whichever comes first of dispose or a resume that reaches the end. Under the Snapshots lock,
 * resume applies this child's pending record, then moves its start time, snapshot set, index and
 * keys into the delegate, and marks itself finished.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class RetryableComposition extends ComposeState {
    public boolean started;
    public final ComposeState delegate;

    /**
     * The started flag makes dispose and resume together release the delegate no more than once.
     */
    public RetryableComposition(long j, IdSet stateHolder, Mapper mapper, Mapper mapper2, ComposeState composeState) {
        super(j, stateHolder, mapper, mapper2);
        this.delegate = composeState;
        composeState.acquire();
    }

    @Override // unnamed.ControlledComposition
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        super.dispose();
        if (this.started) {
            return;
        }
        this.started = true;
        this.delegate.release();
    }

    @Override // unnamed.ComposeState
    public final ApplyResult resume() {
        // A finished or disposed delegate gets nothing: resume returns a ResumeFailure and leaves
        // the delegate acquired.
        if (!this.delegate.finished && !this.delegate.disposed) {
            PendingValue pendingValue = this.pending;
            long j = this.startMs;
            // The map is built outside the lock, and only when a pending record exists.
            HashMap createMap = pendingValue != null ? Snapshots.createMap(this.delegate.currentValue(), this, this.delegate.snapshotState()) : null;
            Object obj = Snapshots.lock;
            synchronized (obj) {
                Snapshots.register(this);
                // When there is no pending record, or the record's index is 0, the current state
                // is simply applied.
                if (pendingValue == null || pendingValue.index == 0) {
                    applyCurrent();
                } else {
                    ApplyResult applyRecord = applyRecord(this.delegate.currentValue(), pendingValue, createMap, this.delegate.snapshotState());
                    // Any result other than PENDING returns at once, leaving the delegate
                    // unchanged and still acquired.
                    if (!applyRecord.equals(ResumeStatus.PENDING)) {
                        return applyRecord;
                    }
                    PendingValue parentPending = this.delegate.takeRecord();
                    if (parentPending != null) {
                        parentPending.recycle(pendingValue);
                    } else {
                        // If the delegate holds no record, this child's record is handed over and
                        // the child's own reference is cleared.
                        this.delegate.addRecord(pendingValue);
                        this.pending = null;
                    }
                }
                if (NumberUtils.compare(this.delegate.currentValue(), j) < 0) {
                    this.delegate.clearCache();
                }
                ComposeState composeState = this.delegate;
                composeState.setSnapshot(composeState.snapshotState().withId(j).merge(this.snapshot));
                this.delegate.setStartMs(j);
                ComposeState composeState2 = this.delegate;
                int i = this.index;
                // index is reset to -1 before the append, so a later resume does not append it
                // again. For example, delegate keys {4, 7} with index 2 become {4, 7, 2}.
                this.index = -1;
                if (i >= 0) {
                    // Append this index to the delegate's keys
                    int[] parentKeys = composeState2.keys;
                    int length = parentKeys.length;
                    int[] grown = Arrays.copyOf(parentKeys, length + 1);
                    grown[length] = i;
                    composeState2.keys = grown;
                }
                ComposeState composeState3 = this.delegate;
                IdSet snapshot = this.snapshot;
                // Java monitors are reentrant, so locking the same object again inside the outer
                // block does not block.
                synchronized (obj) {
                    composeState3.snapshot = composeState3.snapshot.union(snapshot);
                }
                ComposeState composeState4 = this.delegate;
                int[] keys = this.keys;
                // An empty child array leaves the delegate's keys alone. An empty delegate array
                // takes the child's array itself. Otherwise the delegate's keys come first, so {1,
                // 2} and {5} give {1, 2, 5}.
                if (keys.length != 0) {
                    int[] delegateKeys = composeState4.keys;
                    if (delegateKeys.length != 0) {
                        int length = delegateKeys.length;
                        int length2 = keys.length;
                        int[] merged = Arrays.copyOf(delegateKeys, length + length2);
                        System.arraycopy(keys, 0, merged, length, length2);
                        keys = merged;
                    }
                    composeState4.keys = keys;
                }
            }
            this.finished = true;
            if (!this.started) {
                this.started = true;
                this.delegate.release();
            }
            return ResumeStatus.PENDING;
        }
        return new ResumeFailure(this);
    }
}
