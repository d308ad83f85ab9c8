// Stand-in for compose-ui-geometry's Size.center and the Velocity(x, y) constructor on packed values.
package unnamed;

public final class Geometry {
    private Geometry() {
    }

    public static long center(long size) {
        return VelocityValue.pack(VelocityValue.x(size) / 2f, VelocityValue.y(size) / 2f);
    }

    public static long velocityOf(float x, float y) {
        return VelocityValue.pack(x, y);
    }
}
