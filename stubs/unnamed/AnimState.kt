// Stand-in for compose-animation's AnimationState<Float>: value and velocity as an animation leaves them.
package unnamed

class AnimState(var value: Float, var velocity: Float)
