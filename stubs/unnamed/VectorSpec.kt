// Stand-in for compose-animation's VectorizedAnimationSpec as a delegate is asked (duration, value, velocity, end velocity).
package unnamed

interface VectorSpec {
    fun durationNanos(initial: VectorValue, target: VectorValue, initialVelocity: VectorValue): Long

    fun valueAt(playTimeNanos: Long, initial: VectorValue, target: VectorValue, initialVelocity: VectorValue): VectorValue

    fun velocityAt(playTimeNanos: Long, initial: VectorValue, target: VectorValue, initialVelocity: VectorValue): VectorValue

    fun endVelocity(initial: VectorValue, target: VectorValue, initialVelocity: VectorValue): VectorValue
}
