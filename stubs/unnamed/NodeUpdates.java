// Stand-in for compose-ui's invalidateSemantics.
package unnamed;

public final class NodeUpdates {
    public static void invalidate(SemanticsNodeImpl node) {
        node.invalidated = true;
    }
}
