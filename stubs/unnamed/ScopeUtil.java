// Stand-in for compose-ui's requireOwner: the view that hosts a layout node.
package unnamed;

public final class ScopeUtil {
    private ScopeUtil() {
    }

    public static Object requireOwner(LayoutNode node) {
        Object owner = node.compositionLocalMap == null ? null : node.compositionLocalMap.get(AndroidLocals.LOCAL_VIEW);
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
