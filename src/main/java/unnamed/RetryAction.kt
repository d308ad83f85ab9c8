/*
 * Coroutine lambda that sends one interaction event for the owner node and then finishes; when the
 * owner has no interaction sink, nothing is emitted. kind picks the event: 0 or 1 wraps the
 * payload in a ReleaseEvent, 2 sends the payload as is, and any other value wraps it in a
 * CancelEvent.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class RetryAction(
    @JvmField val owner: PressableNode,
    @JvmField val payload: PressEvent,
    u: Continuation?,
    @JvmField val kind: Byte,
) : CoroutineLambda(2, u), TwoArgFunction {
    @JvmField var started: Boolean = false

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val scope: CoroutineScope = o1 as CoroutineScope
        val u: Continuation = o2 as Continuation
        return (this.create(u, scope) as RetryAction).invokeSuspend(Unit)
    }

    /**
     * The scope argument is dropped; the fresh copy only carries owner, payload and kind over.
     */
    override fun create(u: Continuation, o1: Any?): Continuation {
        return RetryAction(this.owner, this.payload, u, this.kind)
    }

    override fun invokeSuspend(o1: Any?): Any? {
        var f: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        if (!this.started) {
            ResultChecks.throwOnFailure(o1)
            val node: PressableNode = this.owner
            val sink: InteractionSink? = node.interactionSink
            if (sink != null) {
                val event: Any =
                    when (this.kind.toInt()) {
                        0, 1 -> ReleaseEvent(this.payload)
                        2 -> this.payload
                        else -> CancelEvent(this.payload)
                    }
                // Set before emitting so that, if emit suspends, the resume takes the second
                // branch and only checks the result.
                this.started = true
                val obj: Any? = sink.emit(event, this)
                // A suspended emit passes COROUTINE_SUSPENDED back to the caller; otherwise the
                // lambda completes with Unit.
                if (obj == suspended) {
                    f = suspended
                }
            }
            return f
        } else {
            if (this.started) {
                ResultChecks.throwOnFailure(o1)
            } else {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            return f
        }
    }
}
