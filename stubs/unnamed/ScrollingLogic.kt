// Stand-in for compose-foundation's ScrollingLogic: orientation, reversal and fling behaviour of a scrollable.
package unnamed

class ScrollingLogic(
    val orientation: Orientation,
    val reverseDirection: Boolean,
    val flingBehavior: FlingBehavior,
) {
    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) value * -1f else value
}
