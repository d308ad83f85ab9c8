// Stand-in for compose-ui's pointer-input handler coroutine (AwaitPointerEventScope): the continuation awaiting the next pointer change, the view configuration and withTimeout.
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class PointerScope(val scope: CoroutineScope, private val configuration: PointerViewConfiguration) {
    // Resumed with the next pointer change, or with a failure when a timeout runs out.
    var pending: kotlin.coroutines.Continuation<Any?>? = null

    fun viewConfiguration(): PointerViewConfiguration = configuration

    fun awaitChange(completion: kotlin.coroutines.Continuation<Any?>): Any? {
        pending = completion
        return COROUTINE_SUSPENDED
    }

    // As compose-ui does: a job fails the awaiting reader with the timeout signal after timeMillis,
    // and is cancelled once the block ends.
    @Suppress("UNCHECKED_CAST")
    fun withTimeout(timeMillis: Long, block: TimeoutBlock, completion: kotlin.coroutines.Continuation<*>): Any? =
        (suspend {
            val job = Coroutines.launch(scope, null, DelayedCancel(timeMillis, this, null), 1)
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) }
            } finally {
                job.cancel(null)
            }
        }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)
}
