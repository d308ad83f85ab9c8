/*
 * Coroutine body for a PriorityRunner, and mode chooses the work. Modes 0 and 2 await
 * owner.runWithPriority, with Default and UserInput priority respectively. Mode 1 calls owner.stop
 * when its Boolean argument is false. invoke casts the argument to suit the mode, builds a fresh
 * instance through create and runs it at once. In mode 1, invoke returns Unit rather than the
 * run's result, which is also Unit there because mode 1 never suspends.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ScheduledTaskLambda(
    val owner: PriorityRunner,
    completion: Continuation?,
    val mode: Byte,
) : CoroutineLambda(2, completion), TwoArgFunction {

    // Marks an issued call in modes 0 and 2; in mode 1 it holds the lambda's Boolean argument.
    var started: Boolean = false

    override fun invoke(arg: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (mode.toInt()) {
            1 -> {
                val value = arg as Boolean
                (create(completion as Continuation?, value) as ScheduledTaskLambda).invokeSuspend(unit)
                unit
            }

            else -> {
                val scope = arg as CoroutineScope?
                (create(completion as Continuation?, scope) as ScheduledTaskLambda).invokeSuspend(unit)
            }
        }
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (mode.toInt()) {
            0 -> ScheduledTaskLambda(owner, completion, 0)
            // The argument is copied into the new instance because mode 1 of invokeSuspend reads
            // it back from started.
            1 -> ScheduledTaskLambda(owner, completion, 1).also {
                it.started = value as Boolean
            }

            else -> ScheduledTaskLambda(owner, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED

        when (mode.toInt()) {

            0 -> if (started) {
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)

                // Set before the call so that a resume after runWithPriority suspends only
                // rechecks the result.
                started = true

                if (owner.runWithPriority(
                        MutatePriority.Default,
                        this,
                    ) === suspended
                ) {
                    return suspended
                }
            }

            1 -> {
                ResultChecks.throwOnFailure(result)
                // For example, invoked with false this calls stop, and invoked with true it does
                // nothing.
                if (!started)
                    owner.stop()
            }

            else -> if (started) {
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)

                started = true

                // Same flow as mode 0, but with UserInput priority.
                if (owner.runWithPriority(
                        MutatePriority.UserInput,
                        this,
                    ) === suspended
                ) {
                    return suspended
                }
            }
        }
        return Unit
    }
}
