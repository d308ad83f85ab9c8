// Stand-in for compose-animation's FloatSpringSpec: damping ratio, stiffness and visibility threshold.
package unnamed

class FloatSpring(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: Float) : FloatAnimSpec
