// Stand-in for kotlinx.coroutines' flow operators' flows (kind 1: catch with the given action).
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class OperatorFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<Any?>,
    private val action: Function3<Any?, Any?, Any?, Any?>,
    private val kind: Byte,
) : kotlinx.coroutines.flow.Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Only kind 1 (catch) runs here; every other kind throws IllegalStateException when
        // collected.
        when (kind.toInt()) {
            1 -> upstream.catch(action as suspend FlowCollector<Any?>.(Throwable) -> Unit).collect(collector)
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
