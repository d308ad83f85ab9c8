// Stand-in for Compose runtime's MonotonicFrameClock lookup: no frames; a frame callback runs at once with the current time.
package unnamed

object FrameClocks {
    fun clockOf(context: kotlin.coroutines.CoroutineContext): FrameClocks = this

    /**
     * Calls back at once instead of waiting for the next frame.
     */
    fun awaitFrame(continuation: kotlin.coroutines.Continuation<*>, callback: (Long) -> Any?): Any? = callback(System.nanoTime())
}
