/*
 * Describes a pointer-input modifier by two keys and an event handler, creating PointerHandlerNode
 * instances and updating existing ones. equals and hashCode decide whether an element counts as
 * unchanged. update copies the new keys and handler into an existing node, resetting the node's
 * handler when the keys change.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputElement extends ModifierNodeElement {
    public final Object key1;
    public final Object key2;
    public final PointerInputEventHandler handler;

    public PointerInputElement(Object obj, Object obj2, PointerInputEventHandler pointerInputEventHandler, int i) {
        // Bit 2 of the flags argument means that no second key was given, so key2 becomes null.
        obj2 = (i & 2) != 0 ? null : obj2;
        this.key1 = obj;
        this.key2 = obj2;
        this.handler = pointerInputEventHandler;
    }

    @Override // unnamed.NodeElement
    public final LayoutNodeBase create() {
        return new PointerHandlerNode(this.key1, this.key2, this.handler);
    }

    @Override // unnamed.NodeElement
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PointerInputElement) {
                PointerInputElement pointerInputElement = (PointerInputElement) obj;
                // Keys are compared by value, but the handler by identity, so an equal but
                // different handler instance makes the elements unequal.
                if (ObjectUtil.areEqual(this.key1, pointerInputElement.key1) && ObjectUtil.areEqual(this.key2, pointerInputElement.key2) && this.handler == pointerInputElement.handler) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // unnamed.NodeElement
    public final void update(LayoutNodeBase elementNode) {
        PointerHandlerNode node = (PointerHandlerNode) elementNode;
        Object obj = node.key1;
        Object obj2 = this.key1;
        boolean sameKey1 = ObjectUtil.areEqual(obj, obj2);
        node.key1 = obj2;
        Object obj3 = node.key2;
        Object obj4 = this.key2;
        // The flag is true when either key differs from what the node held before.
        boolean z = !ObjectUtil.areEqual(obj3, obj4) || !sameKey1;
        node.key2 = obj4;
        PointerInputEventHandler pointerInputEventHandler2 = this.handler;
        // The handler is reset when a key changed or the handler's class differs.
        if (node.handler.getClass() != pointerInputEventHandler2.getClass() || z) {
            node.resetHandler();
        }
        // The node always ends up with the new handler, whether or not a reset happened first.
        node.handler = pointerInputEventHandler2;
    }

    @Override // unnamed.NodeElement
    public final int hashCode() {
        Object obj = this.key1;
        int i = 0;
        // A null key counts as hash 0. The result is (h1 * 31 + h2) * 961 + handler hash. For
        // example, 1, 2 and 3 give 33 * 961 + 3 = 31716.
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        Object obj2 = this.key2;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return this.handler.hashCode() + ((hashCode + i) * 961);
    }
}
