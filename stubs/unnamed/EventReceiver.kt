// Stand-in for the receiver each collected event is handed to.
package unnamed

fun interface EventReceiver {
    fun receive(event: Any?)
}
