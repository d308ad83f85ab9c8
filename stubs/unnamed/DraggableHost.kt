// Stand-in for a material3 anchored-drag owner (its AnchoredDraggableState).
package unnamed

class DraggableHost(val dragState: AnchoredDragState)
