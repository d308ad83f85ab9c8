// Stand-in for DataStore's UnInitialized state: nothing read yet.
package unnamed;

public final class SyncUninitialized extends SyncResult {
    public static final SyncUninitialized INSTANCE = new SyncUninitialized();

    private SyncUninitialized() {
        super(Integer.MAX_VALUE);
    }
}
