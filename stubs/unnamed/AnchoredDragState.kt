// Stand-in for compose-foundation's AnchoredDraggableState: anchors, current value and offset; drag settles on the target anchor without animating.
package unnamed

class AnchoredDragState(
    val anchors: Map<Any?, Float>,
    initialValue: Any?,
    val confirmChange: (Any?) -> Any?,
) {
    val currentValue = SnapshotState(initialValue)
    var offset = anchors[initialValue] ?: Float.NaN

    fun requireOffset(): Float {
        check(!offset.isNaN()) { "The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?" }
        return offset
    }

    // The nearest anchor in the direction of the velocity; with no velocity, the nearest anchor.
    fun computeTarget(offset: Float, velocity: Float, current: Any?): Any? {
        val candidates = anchors.entries.filter {
            when {
                velocity > 0f -> it.value >= offset
                velocity < 0f -> it.value <= offset
                else -> true
            }
        }
        return candidates.minByOrNull { kotlin.math.abs(it.value - offset) }?.key ?: current
    }

    fun drag(target: Any?, priority: MutatePriority, block: DragBlock, completion: kotlin.coroutines.Continuation<*>): Any? {
        anchors[target]?.let { offset = it }
        currentValue.value = target
        return Unit
    }
}
