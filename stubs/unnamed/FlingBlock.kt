// Stand-in for the overscroll fling block (the scrollable's fling with the continuation): the stand-in fling moves nothing, so all of the velocity is left.
package unnamed

class FlingBlock(val owner: Any?, completion: kotlin.coroutines.Continuation<*>?) {
    var velocity: Long = 0L

    fun invokeSuspend(result: Any?): Any? = VelocityValue(velocity)
}
