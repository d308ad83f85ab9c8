// Stand-in for the block ScopedRunner runs under the mutex: collects the flow into the collector until the timeout.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull

class RunnerBlock(
    val flow: Flow<Any?>,
    val host: RunnerHost,
    val job: FlowCollector,
    val timeoutMillis: Long,
    val parentJob: Job,
) : UnaryFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(completion: Any?): Any? =
        (suspend { withTimeoutOrNull(timeoutMillis) { flow.collect(job) }; Unit })
            .startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
}
