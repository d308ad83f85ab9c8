// Stand-in for DataStore's Data state: the value read from or written to the file.
package unnamed;

public final class SyncData extends SyncResult {
    public final Object value;

    public SyncData(Object value, int version) {
        super(version);
        this.value = value;
    }
}
