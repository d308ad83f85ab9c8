/*
 * Holds a LastSize in observable state, starting at zero, beside a lock.
 */
package unnamed;

public final class StateHolder implements SizeHolder {
    public final MutableValue state = SqlUtil.mutableStateOf(new LastSize(0L));
    public final SyncLock lock = new SyncLock();
}
