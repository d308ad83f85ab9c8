// Stand-in for the handler each channel event is dispatched to.
package unnamed

fun interface EventHandler {
    suspend fun handle(event: Any?)
}
