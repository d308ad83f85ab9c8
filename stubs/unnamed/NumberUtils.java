// Stand-in for shared Kotlin stdlib helpers; here Intrinsics.areEqual, throwUninitializedPropertyAccessException, compare and CoroutineContext.plus.
package unnamed;

import java.util.Objects;

public final class NumberUtils {
    private NumberUtils() {
    }

    public static boolean same(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void throwUninitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        return first.plus(second);
    }

    // The coordinator of the node's layout node (the outer one).
    public static DrawNode requireCoordinator(LayoutNodeBase node, int kind) {
        // The kind argument is ignored and the layout node's outer coordinator is always returned,
        // unlike compose-ui, which picks the coordinator by the node's place in its chain and by
        // kind.
        return requireLayoutNode(node).nodes.outerCoordinator;
    }

    public static LayoutNode requireLayoutNode(LayoutNodeBase node) {
        LayoutNode layoutNode = node.node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    // kotlin's compare for longs and ints.
    public static int compareLong(long first, long second) {
        return Long.compare(first, second);
    }

    public static int compareInt(int first, int second) {
        return Integer.compare(first, second);
    }
}
