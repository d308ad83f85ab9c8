/*
 * Wraps an upstream flow so that the handler learns how collection ended, in one of two ways
 * chosen by mode. With a nonzero mode, collection goes through FlowCatching.catchImpl. A throwable
 * it returns is passed to the handler together with the collector, and a null result ends
 * collection with Unit. With mode zero, upstream.collect runs directly. Any throwable goes to the
 * handler through FlowSupport.invokeSafely and is then rethrown. On normal completion the handler
 * runs with a SafeCollector and a null cause. Each path keeps its progress in its own continuation
 * frame, whose label records the suspension point that a resume continues from.
 */
package unnamed

import java.util.Objects
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The handler takes a collector, a cause and a continuation, in that order; mode picks which of
 * the two collect paths runs, and the cause is null only on the mode-zero normal-completion path.
 */
class CatchingFlowOperator(
    val upstream: Flow,
    val handler: Function3<Any?, Any?, Any?, Any?>,
    val mode: Byte
) : Flow {

    /**
     * Returns COROUTINE_SUSPENDED whenever a step suspends; the frame is later resumed with that
     * step's result in frame.result, so every field a later label reads is stored before the
     * suspending call.
     */
    override fun collect(collector: FlowCollector, continuation: Continuation): Any? {
        var current: FlowCollector? = collector
        var savedInt = 0
        if (mode.toInt() != 0) {
            // Reuses the caller's frame when it is resuming this call.
            val frame = if (continuation is CatchContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                // Removing the flag bit leaves the plain label that the when below switches on.
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                CatchContinuation(this, continuation)
            }
            var outcome = frame.result
            when (frame.label) {
                0 -> {
                    ResultChecks.throwOnFailure(outcome)
                    frame.collector = collector
                    frame.intState = 0
                    // Label 1 is set before the call so that a suspended catchImpl resumes into
                    // branch 1 with its result.
                    frame.label = 1
                    outcome = FlowCatching.catchImpl(upstream, collector, frame)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> {
                    savedInt = frame.intState
                    // The collector is taken from the frame, not from the parameter, matching what
                    // was saved before suspending.
                    current = frame.collector
                    ResultChecks.throwOnFailure(outcome)
                }
                2 -> {
                    ResultChecks.throwOnFailure(outcome)
                    // Label 2 means the handler already ran; throwOnFailure surfaces a handler
                    // failure, otherwise collection is finished.
                    return Unit
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            // catchImpl yields the caught throwable, or null when the upstream finished without
            // one; null ends here with Unit.
            val error = outcome as Throwable? ?: return Unit

            // Label 2 is set first so that, if the handler suspends, its resume goes straight to
            // the finishing branch.
            frame.collector = null
            frame.intState = savedInt
            frame.label = 2
            if (handler.invoke(current, error, frame) !== COROUTINE_SUSPENDED) {
                return Unit
            }

            return COROUTINE_SUSPENDED
        } else {
            val frame = if (continuation is CompletionContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                CompletionContinuation(this, continuation)
            }
            val outcome = frame.result
            var failure: Throwable? = null
            // Assigned either below or, on label 3, from frame.saved; both routes set it before
            // releaseIntercepted is called.
            lateinit var safeCollector: SafeCollector
            // Set when resuming after the handler ran on the safe collector.
            var actionDone = false
            when (frame.label) {
                0 -> {
                    ResultChecks.throwOnFailure(outcome)
                    try {
                        frame.collector = collector
                        frame.intState = 0
                        frame.label = 1
                        // A failure thrown synchronously by upstream.collect is caught into
                        // failure instead of propagating, so it still reaches the handler.
                        if (upstream.collect(collector, frame) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                1 -> {
                    savedInt = frame.intState
                    current = frame.collector
                    try {
                        ResultChecks.throwOnFailure(outcome)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                2 -> {
                    // The handler has finished with the failure: its own error wins through
                    // throwOnFailure, otherwise the original cause saved in the frame is rethrown.
                    val cause = frame.saved as Throwable
                    ResultChecks.throwOnFailure(outcome)
                    throw cause
                }
                3 -> {
                    safeCollector = frame.saved as SafeCollector
                    try {
                        ResultChecks.throwOnFailure(outcome)
                    } catch (e: Throwable) {
                        // The SafeCollector is released even when the handler fails after a
                        // resume.
                        safeCollector.releaseIntercepted()
                        throw e
                    }
                    actionDone = true
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            if (failure != null) {
                // Whether or not the handler suspends, the failure is rethrown afterwards, here
                // directly or by branch 2 on resume.
                val throwing = FailedResult(failure)
                frame.collector = null
                frame.saved = failure
                frame.intState = savedInt
                frame.label = 2
                if (FlowSupport.invokeSafely(throwing, handler, failure, frame) !== COROUTINE_SUSPENDED) {
                    throw failure
                }
                return COROUTINE_SUSPENDED
            }

            if (!actionDone) {
                // requireNonNull makes a null frame context throw before the handler runs; label 3
                // plus frame.saved let a resume find this SafeCollector and release it.
                safeCollector = SafeCollector(current, Objects.requireNonNull(frame.context))
                val invoked = try {
                    frame.collector = null
                    frame.saved = safeCollector
                    frame.intState = savedInt
                    frame.label = 3
                    handler.invoke(safeCollector, null, frame)
                } catch (e: Throwable) {
                    safeCollector.releaseIntercepted()
                    throw e
                }
                if (invoked === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            // After the SafeCollector exists, each non-suspended exit of this path releases it:
            // here, or in the two catch blocks above.
            safeCollector.releaseIntercepted()
            return Unit
        }
    }
}
