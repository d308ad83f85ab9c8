// Stand-in for compose-animation's FloatDecayAnimationSpec: where a decay from a value with a velocity ends.
package unnamed

interface DecayCurve {
    fun targetValue(initialValue: Float, initialVelocity: Float): Float
}
