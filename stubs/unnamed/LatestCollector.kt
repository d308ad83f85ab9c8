// Stand-in for the upstream collector of kotlinx.coroutines' transformLatest (kind 0): each value cancels the running transform and starts a new one.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LatestCollector(
    val previous: ObjectRef,
    val scope: CoroutineScope?,
    val owner: LatestTransformFlow,
    val downstream: FlowCollector,
    val kind: Byte,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (previous.element as Job?)?.apply {
            cancel("Child of the scoped flow was cancelled")
            join()
        }
        val action = SuspendAction(owner, downstream, value, null) as suspend CoroutineScope.() -> Unit
        previous.element = scope!!.launch(start = CoroutineStart.UNDISPATCHED, block = action)
    }
}
