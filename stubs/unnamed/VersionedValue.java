// Stand-in for Compose runtime's StateRecord: a state's value as of one snapshot id.
package unnamed;

public abstract class VersionedValue {
    public long snapshotId;
    public VersionedValue next;

    public VersionedValue(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public abstract void copyFrom(VersionedValue value);

    public abstract VersionedValue copy(long snapshotId);
}
