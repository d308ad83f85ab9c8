// Stand-in for DataStore's State: the store's cached read state, with the version it was read at.
package unnamed;

public abstract class SyncResult {
    public final int version;

    protected SyncResult(int version) {
        this.version = version;
    }
}
