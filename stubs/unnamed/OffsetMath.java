// Stand-in for compose-ui-geometry's Offset plus/minus on the packed value (x in the high 32 bits, y in the low).
package unnamed;

public final class OffsetMath {
    private OffsetMath() {
    }

    public static long plus(long a, long b) {
        return VelocityValue.pack(VelocityValue.x(a) + VelocityValue.x(b), VelocityValue.y(a) + VelocityValue.y(b));
    }

    public static long minus(long a, long b) {
        return VelocityValue.pack(VelocityValue.x(a) - VelocityValue.x(b), VelocityValue.y(a) - VelocityValue.y(b));
    }
}
