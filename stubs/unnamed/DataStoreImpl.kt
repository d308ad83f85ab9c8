// Stand-in for DataStore's DataStoreImpl in the called form: the in-memory state cache, the coordinator (lock runs a block under its lock), read and initialise, write = run one update.
package unnamed

interface DataStoreImpl {
    val inMemoryCache: Cache
    fun coordinator(): Coordinator
    fun readAndInit(completion: Continuation): Any?
    fun write(transform: Any?, context: Any?, completion: Continuation): Any?

    interface Cache {
        fun currentState(): Any?
    }

    interface Coordinator {
        fun lock(block: Any?, completion: Continuation): Any?
    }
}
