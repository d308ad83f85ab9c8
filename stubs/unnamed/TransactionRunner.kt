// Stand-in for Room's DBUtil.performSuspending: runs a block on the database's connection off the caller's thread.
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.withContext

object TransactionRunner {
    @JvmStatic
    suspend fun perform(block: (SupportDatabase) -> Any?, db: BaseDatabase, readOnly: Boolean, inTransaction: Boolean): Any? {
        // Inside a running transaction the block joins it on the same thread.
        if (db.connectionManager.connection().db.inTransaction()) {
            return db.runOnConnection(block, readOnly, inTransaction)
        }
        val context = if (readOnly) db.coroutineScope.coroutineContext else db.transactionContext
        return withContext(context[ContinuationInterceptor]!!) { db.runOnConnection(block, readOnly, inTransaction) }
    }
}
