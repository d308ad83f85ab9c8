// Stand-in for Compose runtime's snapshotFlow (B): the block's value now and again after each state write, without repeats.
package unnamed

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

object le1 {
    @JvmStatic
    fun B(block: () -> Any?): Flow<Any?> = callbackFlow {
        val observer: (Any?) -> Unit = { trySend(block()) }
        Snapshots.writeObservers.add(observer)
        send(block())
        awaitClose { Snapshots.writeObservers.remove(observer) }
    }.distinctUntilChanged()
}
