// Stand-in for the anchored-drag block (animate to the target anchor with the given velocity).
package unnamed

class DragBlock(val state: AnchoredDragState, val velocity: Float, completion: kotlin.coroutines.Continuation<*>?)
