// Stand-in for compose-ui's VelocityTracker1D: positions come from pointer input, which the stand-in does not deliver, so the velocity is zero.
package unnamed

class AxisVelocityTracker {
    fun calculate(maximumVelocity: Float): Float = 0f
}
