// Stand-in for compose-foundation's MutableInteractionSource with emit taking the continuation: the interactions go out on a shared flow.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableSharedFlow

class InteractionSink {
    /**
     * Unlike Compose, which drops the oldest interaction, a full buffer makes emit suspend here.
     */
    val interactions = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    @Suppress("UNCHECKED_CAST")
    fun emit(interaction: Any?, completion: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { interactions.emit(interaction) }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
}
