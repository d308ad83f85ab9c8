/*
 * Runs a fling inside a scroll scope and stores the result in a shared LongRef. On the first run
 * it converts the initial velocity into a float along the scroll orientation, reversed if needed,
 * and calls the fling behaviour's performFling. When the fling completes, it writes the consumed
 * amount into the holder's starting value along the same axis. The resumed flag, together with
 * animatable, target and startTime, carries that state across a suspended fling.
 */
package unnamed

import unnamed.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class OffsetAnimator(
    val animatableRef: ScrollingLogic,
    val offsetHolder : LongRef,
    val initialValue: Long,
    continuation: Continuation
) : CoroutineLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var animatable: ScrollingLogic? = null
    var target: LongRef? = null
    var startTime: Long = 0
    var resumed: Boolean = false
    var value: Any? = null


    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation, p1 as ScrollScope) as OffsetAnimator).invokeSuspend(Unit)

    override fun create(continuation: Continuation, value: Any?): Continuation {
        return OffsetAnimator(animatableRef, offsetHolder, initialValue, continuation).apply {
            this.value = value
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val wasResumed = this.resumed
        val horizontal = Orientation.Horizontal
        val start: Long
        val offsetRef: LongRef
        val logic: ScrollingLogic
        val resumedLogic: ScrollingLogic

        if (wasResumed) {
            if (!wasResumed) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            start = startTime
            offsetRef = target!!
            logic = animatable!!
            resumedLogic = value as ScrollingLogic
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            val scope = this.value as ScrollScope
            logic = animatableRef
            val flingScope = FlingScrollScope(logic, scope)
            val fling = logic.flingBehavior
            offsetRef = offsetHolder
            // The starting value is captured before the fling and saved in startTime, so the
            // result is built on that value even after a resume.
            start = offsetRef.element

            val orientation = logic.orientation

            val velocity = initialValue

            val available = logic.reverseIfNeeded(if (orientation == horizontal) Velocity.x(velocity) else Velocity.y(velocity))

            this.value = logic
            animatable = logic
            target = offsetRef
            startTime = start
            // resumed is set before performFling so that a resume after suspension takes the first
            // branch and restores these fields.
            this.resumed = true

            outcome = fling.performFling(flingScope, available, this)

            if (outcome === COROUTINE_SUSPENDED) { return COROUTINE_SUSPENDED }

            resumedLogic = logic
        }

        // The fling result goes through the same reversal as the input velocity.
        val consumed = resumedLogic.reverseIfNeeded((outcome as Number).toFloat())

        // The consumed amount is written through Velocity.copy, as the first float argument for
        // horizontal and the second for vertical.
        offsetRef.element = if (logic.orientation == horizontal)
            Velocity.copy(start, consumed, 0.0f, 2)
        else
            Velocity.copy(start, 0.0f, consumed, 1)

        return Unit
    }
}
