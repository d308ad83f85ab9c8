// Stand-in for the Mutex repeatOnLifecycle runs each launch of its block under.
package unnamed

class LaunchLock {
    val mutex = kotlinx.coroutines.sync.Mutex()
}
