// Stand-in for compose-ui's SuspendingPointerInputModifierNode: keys and the pointer input handler.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandlerNode extends LayoutNodeBase {
    public Object key1;
    public Object key2;
    public PointerInputEventHandler handler;
    public int resets;

    public PointerHandlerNode(Object key1, Object key2, PointerInputEventHandler handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }

    // Cancels the running pointer input so it restarts with the new handler.
    public void resetHandler() {
        // This stub only counts calls; Compose cancels the running pointer input here.
        resets++;
    }
}
