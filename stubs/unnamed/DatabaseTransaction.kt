// Stand-in for Room's performInTransactionSuspending: the whole block runs in one transaction on one thread.
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

suspend fun <R> withDatabaseTransaction(db: BaseDatabase, block: suspend () -> R): R {
    val connection = db.connectionManager.connection()
    if (connection.db.inTransaction()) {
        return block()
    }
    return withContext(db.transactionContext[ContinuationInterceptor]!!) {
        // Android binds a transaction to its thread, so the block resumes only on this one.
        runBlocking(coroutineContext.minusKey(ContinuationInterceptor)) {
            db.beginTransaction(connection)
            try {
                val result = block()
                connection.db.setTransactionSuccessful()
                result
            } finally {
                db.endTransaction(connection)
            }
        }
    }
}
