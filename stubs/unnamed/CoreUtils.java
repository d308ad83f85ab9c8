// Stand-in for compose-ui's node helpers (requireLayoutNode, popping the walkers' stack) and an empty scope provider.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CoreUtils {
    public static final Function0<Object> NO_OP = () -> null;

    private CoreUtils() {
    }

    public static LayoutTreeNode requireLayoutNode(ChainNode node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }

    public static ChainNode popOrNull(NodeStack stack) {
        if (stack == null || stack.items.isEmpty()) {
            return null;
        }
        return stack.items.remove(stack.items.size() - 1);
    }
}
