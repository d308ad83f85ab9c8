// Stand-in for compose-ui-geometry's Size.center, the Velocity(x, y) constructor on packed values and compose-ui's findRootCoordinates.
package unnamed;

public final class Geometry {
    private Geometry() {
    }

    public static long center(long size) {
        return VelocityValue.pack(VelocityValue.x(size) / 2f, VelocityValue.y(size) / 2f);
    }

    // The outermost coordinates (findRootCoordinates).
    public static Curve rootOf(Curve coordinates) {
        Curve root = coordinates;
        while (root.parent() != null) {
            root = root.parent();
        }
        return root;
    }

    public static long velocityOf(float x, float y) {
        return VelocityValue.pack(x, y);
    }
}
