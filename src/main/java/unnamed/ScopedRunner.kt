/*
 * Collects a flow under the host's mutex at default priority, with the host marked running for the
 * duration. On success it completes host.completion. In every case the finally block clears the
 * running and pending flags and cancels completion, passing the cancellation cause if there was
 * one.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

class ScopedRunner(
    private val host: RunnerHost,
    private val flow: Flow<Any?>,
    private val job: FlowCollector,
    private val timeoutMillis: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val completion = host.completion

        // The caller's job is passed into RunnerBlock along with the flow, collector and timeout.
        val parentJob = scope.coroutineContext.job
        var cancellationException: CancellationException? = null

        try {
            try {
                host.isRunning = true
                host.mutex.mutate(MutatePriority.Default, RunnerBlock(flow, host, job, timeoutMillis, parentJob))
                completion.complete()
            } catch (e: CancellationException) {
                cancellationException = e
                throw e
            }
        } finally {
            host.isRunning = false
            // For failures other than cancellation, the cause passed here is null.
            completion.cancel(cancellationException)
            host.isPending = false
        }
    }
}
