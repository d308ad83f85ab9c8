// Stand-in for compose-ui's currentValueOf: a composition local as the node's layout node sees it.
package unnamed;

public final class NodeLookup {
    private NodeLookup() {
    }

    public static Object currentValueOf(LayoutNodeBase node, CompositionLocalKey key) {
        CompositionLocalMap locals = NumberUtils.requireLayoutNode(node).compositionLocalMap;
        Object value = locals == null ? null : locals.get(key);
        return value != null ? value : key.defaultValue;
    }
}
