// Stand-in for Compose runtime's SynchronizedObject: an object to lock on.
package unnamed;

public final class SyncLock {
}
