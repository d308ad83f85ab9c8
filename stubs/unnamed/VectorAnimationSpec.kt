// Stand-in for compose-animation's VectorizedAnimationSpec (isInfinite, duration, value, velocity and end velocity).
package unnamed

interface VectorAnimationSpec {
    fun isFeatureSupported(): Boolean

    fun calculateFling(initial: VectorValue, target: VectorValue, initialVelocity: VectorValue): Long

    fun calculateScroll(playTimeNanos: Long, initial: VectorValue, target: VectorValue, initialVelocity: VectorValue): VectorValue

    fun calculateSnap(playTimeNanos: Long, initial: VectorValue, target: VectorValue, initialVelocity: VectorValue): VectorValue

    /**
     * This is abstract, unlike Compose's getEndVelocity, which by default takes the velocity at
     * the full duration.
     */
    fun calculateOffset(initial: VectorValue, target: VectorValue, initialVelocity: VectorValue): VectorValue
}
