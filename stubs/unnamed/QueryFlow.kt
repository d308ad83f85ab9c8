// Stand-in for the flow of Room's createFlow: runs the query, then again after each write to a watched table.
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QueryFlow(val db: BaseDatabase, val tableNames: Array<String>, val block: (SupportDatabase) -> Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val signal = Channel<Unit>(Channel.CONFLATED)
        signal.trySend(Unit)
        val observer = db.tracker.addObserver(tableNames) { signal.trySend(Unit) }
        try {
            for (ignored in signal) {
                collector.emit(TransactionRunner.perform(block, db, true, false))
            }
        } finally {
            db.tracker.removeObserver(observer)
        }
    }
}
