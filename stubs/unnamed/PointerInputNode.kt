// Stand-in for compose-ui's SuspendingPointerInputModifierNode: its keys and the pointer-input handler it would run.
package unnamed

class PointerInputNode(val key1: Any?, val key2: Any?, val handler: Any?) : ChainNode() {
    val pointerInputEventHandler: androidx.compose.ui.input.pointer.PointerInputEventHandler
        get() = handler as androidx.compose.ui.input.pointer.PointerInputEventHandler
}
