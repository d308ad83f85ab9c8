// Stand-in for compose-foundation's SplineBasedFloatDecayAnimationSpec: Android's fling spline with the given friction and density.
package unnamed

import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.sign

class SplineDecay(val friction: Float, val density: DensityRef) : DecayCurve {
    // As android.widget.OverScroller: distance = friction * g * exp(DECELERATION / (DECELERATION - 1) * ln(INFLEXION * |v| / (friction * g))).
    override fun targetValue(initialValue: Float, initialVelocity: Float): Float {
        if (initialVelocity == 0f) return initialValue
        val physical = 9.80665f * 39.37f * 160f * density.density * 0.84f
        val deceleration = (ln(0.78) / ln(0.9)).toFloat()
        val l = ln(0.35f * kotlin.math.abs(initialVelocity) / (friction * physical))
        val distance = friction * physical * exp(deceleration / (deceleration - 1f) * l)
        return initialValue + distance * sign(initialVelocity)
    }
}
