package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateSyncLauncher(
    private val scope: CoroutineScope,
    private val target: MutableState,
) {
    suspend fun sync(source: StateSource, interval: Long) {
        scope.launch {
            (SuspendingStateWriter(target, interval, null) as suspend CoroutineScope.() -> Unit)(this)
        }

        // The first launch only starts a coroutine, so this read can run before or during that
        // writer's work.
        val nextValue = source.read()

        // This coroutine is not ordered against the first one.
        scope.launch {
            (SuspendingStateWriter(target, nextValue, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
