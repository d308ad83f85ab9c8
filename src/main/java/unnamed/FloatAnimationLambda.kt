/*
 * Coroutine body that moves host.fraction.animatable to a target value, and mode chooses the
 * target. Mode 0 aims at 1 or 0 depending on host.isOn. Any other mode aims at the current offset
 * divided by maxOffset, and only when the animatable is not already running. invoke builds a fresh
 * instance through create and runs it at once. The started flag lets a run that resumes after
 * updateTo suspended simply check the result and end.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class FloatAnimationLambda(
    val host: AnimatedFractionOwner,
    completion: Continuation?,
    val mode: Byte,
) : CoroutineLambda(2, completion), TwoArgFunction {

    // Set once the animation call has been issued, so a resumed run only finishes up.
    var started: Boolean = false

    override fun invoke(arg: Any?, completion: Any?): Any? {
        val scope = arg as CoroutineScope?
        val continuation = completion as Continuation?
        return (create(continuation, scope) as FloatAnimationLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        // Any mode other than 0 is stored as 1, and invokeSuspend treats every non-zero mode the
        // same way.
        return when (mode.toInt()) {
            0 -> FloatAnimationLambda(host, completion, 0)
            else -> FloatAnimationLambda(host, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED

        if (started) {
            ResultChecks.throwOnFailure(result)
            return Unit
        }

        ResultChecks.throwOnFailure(result)

        when (mode.toInt()) {

            0 -> {
                val value = if (host.isOn) 1.0f else 0.0f

                started = true

                if (host.fraction.animatable.updateTo(
                        this,
                        value,
                    ) === suspended
                ) {
                    return suspended
                }
            }

            else -> if (!host.fraction.animatable.isRunning())
            {
                // For example, an offset of 30 with a maxOffset of 120 gives a target of 0.25.
                val value = (host.offset.currentValue() / host.maxOffset())

                started = true

                if (host.fraction.animatable.updateTo(
                        this,
                        value,
                    ) === suspended
                ) {
                    return suspended
                }
            }
        }
        return Unit
    }
}
