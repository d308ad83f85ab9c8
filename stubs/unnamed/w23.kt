// Stand-in for Room's invalidation tracker in the called form: c = whether the database is closed, a = run a block on a connection.
package unnamed

interface w23 {
    fun c(completion: u00): Any?
    fun a(mode: v23, block: Any?, completion: u00): Any?
}
