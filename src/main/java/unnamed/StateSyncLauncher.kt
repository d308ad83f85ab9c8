package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateSyncLauncher(
    private val scope: CoroutineScope,
    private val target: MutableState,
) {
    suspend fun sync(source: StateSource, interval: Long) {
        val first = scope.launch {
            (SuspendingStateWriter(target, interval, null) as suspend CoroutineScope.() -> Unit)(this)
        }

        // The first launch only starts a coroutine, so this read can run before or during that
        // writer's work.
        val nextValue = source.read()

        // This coroutine waits for the first one, so the value read last is written last.
        scope.launch {
            first.join()
            (SuspendingStateWriter(target, nextValue, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
