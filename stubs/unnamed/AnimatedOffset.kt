// Stand-in for a compose-animation float value read by its current value.
package unnamed

class AnimatedOffset(var value: Float) {
    fun currentValue(): Float = value
}
