/*
 * Watches for a press that outlasts the long-press timeout in a pointer input scope, and drives a
 * boolean state flow while it lasts. It waits for the first down; only for event types 1 or 3 does
 * it run TimeoutBlock within the timeout. If that block finishes in time, the state is reset and
 * nothing else happens. If it times out, a PressStateBlock is launched in the outer scope, and the
 * release or cancellation is awaited and consumed. Once past the type check, each exit, normal or
 * by exception, sets the state flow to false.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StateMachineRunner(val scope: CoroutineScope, val body: PressCallback, continuation: Continuation) :
    CoroutineLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var completer: StateFlowImpl? = null
    var phase: PointerEventPass? = null
    var delayMillis: Long = 0
    /**
     * label runs from 0 to 3; receiver holds the PointerScope until the release wait, and the
     * state flow after it.
     */
    var label: Byte = 0
    var receiver: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation, p1 as PointerScope) as StateMachineRunner).invokeSuspend(Unit)

    override fun create(continuation: Continuation, value: Any?): Continuation {
        return StateMachineRunner(scope, body, continuation).apply {
            receiver = value
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        lateinit var completer: StateFlowImpl
        lateinit var receiver: PointerScope
        lateinit var phase: PointerEventPass
        var delay = 0L
        // Set when the press outlasted the timeout and the release still has to be awaited.
        var timedOut = false
        // Set when resuming after the release was awaited.
        var released = false

        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(outcome)
                receiver = this.receiver as PointerScope
                completer = FlowSupport.mutableStateFlow(false)
                // The timeout is read once from the view configuration and saved in delayMillis
                // for the resume into label 1.
                delay = receiver.viewConfiguration().longPressTimeoutMillis()
                this.receiver = receiver
                this.completer = completer
                phase = PointerEventPass.Initial

                this.phase = phase
                this.delayMillis = delay
                this.label = 1

                // The result, a PointerInputChange, becomes outcome for the type check below.
                outcome = TapGestures.awaitFirstDown(receiver, this, 1)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                delay = delayMillis
                phase = this.phase!!
                completer = this.completer!!
                receiver = this.receiver as PointerScope
                ResultChecks.throwOnFailure(outcome)
            }
            2 -> {
                phase = this.phase!!
                completer = this.completer!!
                receiver = this.receiver as PointerScope
                try {
                    ResultChecks.throwOnFailure(outcome)
                } catch (e: PointerTimeoutException) {
                    timedOut = true
                } catch (e: Throwable) {
                    completer.updateState(null, false)
                    throw e
                }
                if (!timedOut) {
                    completer.updateState(null, false)
                    return Unit
                }
            }
            3 -> {
                // Before the release wait, the state flow was stored in the receiver field, so it
                // is read back from there.
                completer = this.receiver as StateFlowImpl
                try {
                    ResultChecks.throwOnFailure(outcome)
                } catch (e: Throwable) {
                    completer.updateState(null, false)
                    throw e
                }
                released = true
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (!timedOut && !released) {
            val type = (outcome as PointerInputChange).type
            // Any other type ends the gesture at once, before the state flow is touched.
            if (type != 1 && type != 3) {
                return Unit
            }
            try {
                val timeoutBlock = TimeoutBlock(phase, null, 0.toByte())

                this.receiver = receiver
                this.completer = completer
                this.phase = phase
                this.label = 2

                // If withTimeout returns without PointerTimeoutException, the state is reset and
                // nothing is launched.
                if (receiver.withTimeout(delay, timeoutBlock, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } catch (e: PointerTimeoutException) {
                timedOut = true
            } catch (e: Throwable) {
                completer.updateState(null, false)
                throw e
            }
            if (!timedOut) {
                completer.updateState(null, false)
                return Unit
            }
        }

        if (!released) {
            try {
                // PressStateBlock runs in the outer scope with the state flow and body, so it
                // proceeds alongside the release wait instead of blocking it.
                Coroutines.launch(scope, null, PressStateBlock(completer, body, null, 1.toByte()), 1)
                this.receiver = completer
                this.completer = null
                this.phase = null
                this.label = 3
                outcome = TapGestures.waitForUpOrCancellation(receiver, phase, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } catch (e: Throwable) {
                completer.updateState(null, false)
                throw e
            }
        }

        try {
            (outcome as PointerInputChange?)?.consume()
        } catch (e: Throwable) {
            completer.updateState(null, false)
            throw e
        }

        // The final reset comes after the consume, so the state turns false only once the release
        // has been handled.
        completer.updateState(null, false)

        return Unit
    }
}
