// Stand-in for compose-ui-geometry's Size equality and isEmpty on the packed value.
package unnamed;

public final class SizeOps {
    private SizeOps() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean isEmpty(long size) {
        return VelocityValue.x(size) <= 0f || VelocityValue.y(size) <= 0f;
    }
}
