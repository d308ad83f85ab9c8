// Stand-in for compose-foundation's snap-fling decay approach (animateDecay with the continuation passed in).
package unnamed

interface FlingPerformer {
    fun animateDecay(scope: ScrollScope, value: Float, velocity: Float, bounds: OneArgFunction, continuation: Continuation): Any?
}
