// Stand-in for the merged lambda dispatching one event to its handler in its own coroutine (kind 1).
package unnamed

import kotlinx.coroutines.CoroutineScope

class EventDispatchTask(
    val event: Any?,
    val handler: EventHandler,
    val first: StateHolder,
    val second: StateHolder,
    val completion: kotlin.coroutines.Continuation<Any?>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handler.handle(event)
}
