// Stand-in for Compose runtime's SnapshotMutableStateImpl (structural equality): reads and writes
// go to the current span's observers, a write of a different value to every composition.
package unnamed;

import java.util.Objects;

public final class SnapshotState implements MutableValue, SpanState {
    private volatile ValueEntry record;

    public SnapshotState(Object value) {
        this.record = new ValueEntry(Snapshots.nextId(), value);
    }

    @Override
    public Object getValue() {
        Bound read = SpanRegistry.current().startBound();
        if (read != null) {
            read.invoke(this);
        }
        return record.value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(record.value, value)) {
            forceWrite(value);
        }
    }

    // A write that counts as a change whatever the old value (the never-equal policy).
    public void forceWrite(Object value) {
        // One record shared by every span; Compose keeps a record per snapshot.
        ValueEntry written = (ValueEntry) record.copy(Snapshots.nextId());
        written.value = value;
        record = written;
        Span span = SpanRegistry.current();
        Bound write = span.endBound();
        if (write != null) {
            write.invoke(this);
        }
        span.recordModified(this);
        Snapshots.notifyWrite(this);
    }
}
