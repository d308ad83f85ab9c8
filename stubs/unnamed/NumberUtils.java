// Stand-in for shared Kotlin stdlib helpers; here Intrinsics.areEqual.
package unnamed;

import java.util.Objects;

public final class NumberUtils {
    private NumberUtils() {
    }

    public static boolean same(Object first, Object second) {
        return Objects.equals(first, second);
    }

    // The coordinator of the node's layout node (the outer one).
    public static DrawNode requireCoordinator(LayoutNodeBase node, int kind) {
        return requireLayoutNode(node).nodes.outerCoordinator;
    }

    public static LayoutNode requireLayoutNode(LayoutNodeBase node) {
        LayoutNode layoutNode = node.node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }
}
