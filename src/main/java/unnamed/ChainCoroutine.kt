/*
 * Runs one of two suspendable jobs for a SyncController, chosen by opcode. Opcode 0 waits for the
 * controller's gate job and then collects its config updates. Any other value runs one
 * prepare-and-synchronize pass and yields a SyncResult. Each invoke builds a fresh instance
 * through create, so the state field tracks the resume point of a single run. runBody is entered
 * once from invoke and again from invokeSuspend on every resume.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.buffer

class ChainCoroutine(
    val owner: SyncController,
    completion: Continuation<Any?>?,
    val opcode: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the first step, 1 after the first suspending call, 2 after the
     * second; any other value is rejected with IllegalStateException.
     */
    var state: Byte = 0

    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as CoroutineScope
        val continuation = completion as Continuation<*>
        return (create(scope, continuation) as ChainCoroutine).runBody(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val completion = completion as Continuation<Any?>
        // Any opcode other than 0 collapses to 1, so runBody only ever sees two branches.
        return when (opcode.toInt()) {
            0 -> ChainCoroutine(owner, completion, 0)
            else -> ChainCoroutine(owner, completion, 1)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = runBody(result.value)

    fun runBody(resumed: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (opcode.toInt() == 0) {
            when (state.toInt()) {
                0 -> {
                    ResultChecks.throwOnFailure(resumed)
                    val extension = owner.gate

                    state = 1
                    val outcome = (suspend { extension.job.join() }).startCoroutineUninterceptedOrReturn(this)
                    if (outcome === suspended) return suspended
                }
                1 -> ResultChecks.throwOnFailure(resumed)
                2 -> {
                    ResultChecks.throwOnFailure(resumed)
                    return Unit
                }
                else -> {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val buffer = owner.config()
            // A capacity of -1 is Channel.CONFLATED, so a slow collector skips to the latest
            // update instead of queueing every one.
            val release = buffer.updates.buffer(-1)

            val command = SyncUpdateCollector(owner, 2)
            state = 2
            val outcome = (suspend { release.collect(command) }).startCoroutineUninterceptedOrReturn(this)
            if (outcome === suspended) return suspended

            return Unit
        }
        val dispatcher = owner.status
        when (state.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(resumed)
                // A sync that has already reached a terminal state is returned as is, without
                // preparing or synchronizing again.
                if (dispatcher.current() is TerminalSyncState) {
                    return dispatcher.current()
                }
                // Failures of prepare, whether thrown now or delivered on resume, become a
                // SyncFailure result carrying -1 rather than an exception; failures of synchronize
                // are not wrapped and propagate.
                try {
                    state = 1
                    val outcomePredicate = owner.prepare(this)
                    if (outcomePredicate === suspended) return suspended
                } catch (e: Throwable) {
                    return SyncFailure(e, -1)
                }
            }

            1 -> {
                try {
                    ResultChecks.throwOnFailure(resumed)
                } catch (e: Throwable) {
                    return SyncFailure(e, -1)
                }
            }

            2 -> {
                ResultChecks.throwOnFailure(resumed)
                return resumed as SyncResult
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        state = 2
        val outcome = owner.synchronize(false, this)
        if (outcome === suspended) return suspended

        return outcome as SyncResult
    }
}
