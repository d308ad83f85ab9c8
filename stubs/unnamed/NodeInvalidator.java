// Stand-in for compose-ui's invalidateMeasurement: counts the node's remeasure requests.
package unnamed;

import java.util.WeakHashMap;

public final class NodeInvalidator {
    public static final WeakHashMap<LayoutNodeBase, Integer> requests = new WeakHashMap<>();

    private NodeInvalidator() {
    }

    public static void invalidate(LayoutNodeBase node) {
        requests.merge(node, 1, Integer::sum);
    }
}
