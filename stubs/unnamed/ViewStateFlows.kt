// Stand-in for Compose runtime's snapshotFlow collection: the reader's value handed to the collector once.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object ViewStateFlows {
    @Suppress("UNCHECKED_CAST")
    fun collectOnce(reader: ViewStateReader, collector: ViewStateCollector, continuation: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { collector.emit(reader()) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
}
