// Stand-in for compose-ui's traverseAncestors/traverseDescendants by key: the stand-in's layout nodes hold elements, not nodes, so no other node is visited.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeRegistry {
    private NodeRegistry() {
    }

    public static void visitAncestors(LayoutNodeBase node, Object key, Function1 visitor) {
    }

    public static void visitDescendants(LayoutNodeBase node, Object key, Function1 visitor) {
    }
}
