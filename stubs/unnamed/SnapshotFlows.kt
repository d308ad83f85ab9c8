// Stand-in for Compose runtime's snapshotFlow: the block's value now and again after each state write, without repeats.
package unnamed

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

object SnapshotFlows {
    @JvmStatic
    fun snapshotFlow(block: () -> Any?): Flow<Any?> = callbackFlow {
        // Reruns on every state write, not just ones the block read.
        val observer: (Any?) -> Unit = { trySend(block()) }
        Snapshots.writeObservers.add(observer)
        send(block())
        awaitClose { Snapshots.writeObservers.remove(observer) }
    }.distinctUntilChanged()
}
