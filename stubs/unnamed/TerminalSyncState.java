// Stand-in for DataStore's Final state: the store's scope has ended.
package unnamed;

public final class TerminalSyncState extends SyncResult {
    public final Throwable exception;

    public TerminalSyncState(Throwable exception) {
        super(Integer.MAX_VALUE);
        this.exception = exception;
    }
}
