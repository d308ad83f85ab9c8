// Stand-in for androidx.lifecycle's repeatOnLifecycle observer: launches the block on the start event, cancels it on the stop event, ends the wait on destroy.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class RepeatingObserver(
    val startEvent: LifecycleEvent?,
    val jobRef: ValueRef<Any?>,
    val scope: CoroutineScope,
    val stopEvent: LifecycleEvent?,
    val waiter: CancellableWaiter,
    val lock: LaunchLock,
    val block: Any?,
) : LifecycleObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(host: LifecycleHost, event: LifecycleEvent) {
        if (event == startEvent) {
            jobRef.value = scope.launch {
                lock.mutex.withLock { coroutineScope { (block as suspend CoroutineScope.() -> Unit)() } }
            }
            return
        }
        if (event == stopEvent) {
            (jobRef.value as Job?)?.cancel()
            jobRef.value = null
        }
        if (event == LifecycleEvent.ON_DESTROY) waiter.resumeWith(Result.success(Unit))
    }
}
