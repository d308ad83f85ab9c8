// Stand-in for Room's Transactor in the called form: inTransaction, and withTransaction (run a block in a transaction of the given type).
package unnamed

interface Transactor {
    fun inTransaction(completion: Continuation): Any?
    fun withTransaction(type: SQLiteTransactionType, block: Any?, completion: Continuation): Any?
}
