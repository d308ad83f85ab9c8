// Stand-in for the encoder a typed writer hands its value to, and for compose-ui's traverseAncestors/traverseDescendants
// by key (the stand-in's layout nodes hold elements, not nodes, so no other node is visited).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface NodeRegistry {
    Object encode(Descriptor descriptor, Object value);

    /**
     * Empty in this stub; compose-ui's traverseAncestors calls the visitor for each ancestor with
     * the key.
     */
    static void visitAncestors(LayoutNodeBase node, Object key, Function1 visitor) {
    }

    static void visitDescendants(LayoutNodeBase node, Object key, Function1 visitor) {
    }
}
