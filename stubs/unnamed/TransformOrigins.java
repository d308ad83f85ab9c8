// Stand-in for compose-ui-graphics' TransformOrigin value class helpers.
package unnamed;

public final class TransformOrigins {
    public static final int HASH = 0;

    private TransformOrigins() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    // pivotFractionX in the high 32 bits, pivotFractionY in the low 32 bits.
    public static String toStringValue(long origin) {
        return "TransformOrigin(packedValue=" + origin + ")";
    }
}
