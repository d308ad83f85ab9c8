// Stand-in for Room's trigger-based invalidation tracker: the ids of the tables changed since the last check, read on a connection.
package unnamed

interface TriggerBasedInvalidationTracker {
    fun changedTables(connection: Any?, completion: Continuation): Any?
}
