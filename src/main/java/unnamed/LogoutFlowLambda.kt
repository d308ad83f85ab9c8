/*
 * Coroutine body for an AccountViewModel, and mode picks one of two flows that resume through the
 * state label. Mode 0 awaits account.logout and then sends a logged-out UiMessage on owner.events.
 * Any other mode first calls errorState.updateState with null and false. It then awaits
 * account.refresh while ignoring its failures. After that it awaits repository.refreshRecent and
 * calls updateState with null and true if that fails. In the second flow, cancellation is rethrown
 * at each step, and invoke always runs a fresh copy made by create.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import com.kaicn.lelebaoku.R
import java.util.concurrent.CancellationException

class LogoutFlowLambda(
    val owner: AccountViewModel,
    completion: Continuation?,
    val mode: Byte,
) : CoroutineLambda(2, completion), TwoArgFunction {

    /**
     * Resume label: 0 before any call, 1 while the first awaited call is pending, and 2 while the
     * second is pending. Any other value reaches the illegal-state branch.
     */
    var state: Byte = 0

    override fun invoke(arg: Any?, completion: Any?): Any? {
        val scope = arg as CoroutineScope?
        val continuation = completion as Continuation?
        return (create(continuation, scope) as LogoutFlowLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (mode.toInt()) {
            0 -> LogoutFlowLambda(owner, completion, 0)
            else -> LogoutFlowLambda(owner, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED

        when (mode.toInt()) {

            0 -> {
                when (state.toInt()) {

                    0 -> {
                        ResultChecks.throwOnFailure(result)

                        // Set before the call so that a resume after suspension lands in label 1
                        // and goes straight on to building the event.
                        state = 1

                        if (owner.account.logout(this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultChecks.throwOnFailure(result)

                    // Label 2 means the send has already finished, so only its result is checked.
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Reached only after logout has returned, either directly or through a resume at
                // label 1.
                val event = UiMessage(
                    TextResource(
                        R.string.mine_logged_out,
                    ),
                    false,
                )

                state = 2

                if (owner.events.send(
                        event,
                        this,
                    ) === suspended
                ) {
                    return suspended
                }
                return Unit
            }

            else -> {
                val e = owner.errorState
                val label = state.toInt()

                // On the first run, any failure is rethrown, then updateState is called with null
                // and false before any loading starts.
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    e.updateState(
                        null,
                        false,
                    )
                } else if (label != 1 && label != 2) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                // On a resume at label 2 the account refresh is already done, so this whole step
                // is skipped.
                if (label != 2) {
                    try {
                        if (label == 0) {
                            state = 1
                            if (owner.account.refresh(this) === suspended) {
                                return suspended
                            }
                        } else {
                            // A resume at label 1 rethrows a refresh failure here, inside the try,
                            // so the catch below swallows it.
                            ResultChecks.throwOnFailure(result)
                        }
                    } catch (cancellation: CancellationException) {
                        throw cancellation
                    } catch (ignored: Throwable) {
                        // A failed refresh still goes on to the reload below.
                    }
                }

                // Trace: the first run suspends in refresh with state 1. The resume swallows any
                // refresh failure, sets state to 2 and calls refreshRecent.
                try {
                    if (label != 2) {
                        state = 2
                        if (owner.repository.refreshRecent(this) === suspended) {
                            return suspended
                        }
                    } else {
                        // On a resume at label 2, a failure from refreshRecent is rethrown here
                        // and handled by the catch below.
                        ResultChecks.throwOnFailure(result)
                    }
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (failure: Throwable) {
                    // Any failure from refreshRecent other than cancellation ends up here, and the
                    // function still returns Unit afterwards.
                    e.updateState(
                        null,
                        true,
                    )
                }
                return Unit
            }
        }
    }
}
