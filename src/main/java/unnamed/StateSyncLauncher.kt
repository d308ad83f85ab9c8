package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateSyncLauncher(
    private val scope: CoroutineScope,
    private val target: StateTarget,
) {
    suspend fun sync(source: StateSource, interval: PackedValue) {
        scope.launch {
            SuspendingStateWriter(target, interval)
        }

        // The first launch only starts a coroutine, so this read can run before or during that
        // writer's work.
        val nextValue = source.read()

        // This coroutine is not ordered against the first one.
        scope.launch {
            StateUpdater(target, nextValue)
        }
    }
}
