// Stand-in for compose-foundation's FlingBehavior with the continuation passed in: the stand-in scrolls nothing, so all of the velocity is left.
package unnamed

class FlingBehavior {
    fun performFling(scope: FlingScrollScope, initialVelocity: Float, completion: kotlin.coroutines.Continuation<*>): Any? = initialVelocity
}
