// Stand-in for compose-foundation's overscroll draw nodes (stretch from API 31, glow with padding before): delegate to the pointer-input node.
package unnamed

class OverscrollDrawNode(
    pointerInput: PointerInputNode,
    val controller: OverscrollController,
    val edgeEffects: EdgeEffectSet,
    val padding: OverscrollPadding? = null,
) : ModifierNodeBase() {
    init {
        delegate = pointerInput
    }
}
