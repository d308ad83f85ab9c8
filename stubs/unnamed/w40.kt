// Stand-in for DataStore's DataStoreImpl in the called form: g = the in-memory state cache (b = its state), c() = the coordinator (b = run a block under its lock), f = read and initialise, write = run one update.
package unnamed

interface w40 {
    val g: Cache
    fun c(): Coordinator
    fun f(completion: u00): Any?
    fun write(transform: Any?, context: Any?, completion: u00): Any?

    interface Cache {
        fun b(): Any?
    }

    interface Coordinator {
        fun b(block: Any?, completion: u00): Any?
    }
}
