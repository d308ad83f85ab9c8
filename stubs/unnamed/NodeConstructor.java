// Stand-in for compose-ui's ComposeUiNode.Constructor: makes a new layout node.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeConstructor implements Function0<Object> {
    @Override
    public Object invoke() {
        return new LayoutNode();
    }
}
