// Stand-in for Compose runtime's SnapshotMutableStateImpl (structural equality): reads are seen by
// the composing scope, a write of a different value recomposes the scopes that read it.
package unnamed;

import java.util.Objects;

public final class SnapshotState implements MutableValue {
    private volatile ValueEntry record;

    public SnapshotState(Object value) {
        this.record = new ValueEntry(Snapshots.nextId(), value);
    }

    @Override
    public Object getValue() {
        Snapshots.notifyRead(this);
        return record.value;
    }

    @Override
    public void setValue(Object value) {
        ValueEntry current = record;
        if (!Objects.equals(current.value, value)) {
            ValueEntry written = (ValueEntry) current.copy(Snapshots.nextId());
            written.value = value;
            record = written;
            Snapshots.notifyWrite(this);
        }
    }
}
