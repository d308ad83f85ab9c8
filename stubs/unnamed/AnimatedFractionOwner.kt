// Stand-in for a material3 switch/thumb state: whether it is on, its animated fraction and its offset with the maximum offset.
package unnamed

class AnimatedFractionOwner(
    var isOn: Boolean,
    val fraction: AnimatedFraction,
    val offset: AnimatedOffset,
    private val maximumOffset: Float,
) {
    fun maxOffset(): Float = maximumOffset
}
