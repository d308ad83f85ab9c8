// Stand-in for compose-animation's Animatable<Float>: updateTo moves to the target at once.
package unnamed

class FloatAnimatable(initial: Float) {
    val state = SnapshotState(initial)
    private var running = false

    fun isRunning(): Boolean = running

    fun updateTo(completion: kotlin.coroutines.Continuation<*>, target: Float): Any? {
        running = true
        state.value = target
        running = false
        return Unit
    }
}
