// Stand-in for compose-ui's NestedScrollConnection in the called form (packed offsets and velocities, flings with the continuation passed in).
package unnamed

interface ScrollConnection {
    fun onPreScroll(sourceKind: Int, source: Long, longVelocity: Long): Long

    fun onPostScroll(sourceKind: Int, longVelocity: Long): Long

    fun onPreFling(longVelocity: Long, continuation: Continuation?): Any?

    fun onPostFling(consumed: Long, available: Long, continuation: Continuation?): Any?
}
