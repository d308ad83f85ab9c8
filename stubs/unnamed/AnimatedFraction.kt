// Stand-in for the holder of a compose-animation Animatable<Float>.
package unnamed

class AnimatedFraction(val animatable: FloatAnimatable)
