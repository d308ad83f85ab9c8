// Stand-in for compose-ui's findRootCoordinates on the scroll-capture coordinates.
package unnamed;

public final class LayoutUtil {
    private LayoutUtil() {
    }

    public static PointerState findRoot(PointerState coordinates) {
        PointerState root = coordinates;
        while (root.parent() != null) {
            root = root.parent();
        }
        return root;
    }
}
