// Stand-in for DataStore's ReadException state: reading the file failed.
package unnamed;

public final class SyncFailure extends SyncResult {
    public final Throwable exception;

    public SyncFailure(Throwable exception, int version) {
        super(version);
        this.exception = exception;
    }
}
