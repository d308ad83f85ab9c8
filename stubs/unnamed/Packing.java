// Stand-in for compose's value-class packing helpers.
package unnamed;

public final class Packing {
    private Packing() {
    }

    // Four 16-bit values, the first in the highest bits.
    public static long pack(int a, int b, int c, int d) {
        return ((long) (a & 0xffff) << 48) | ((long) (b & 0xffff) << 32) | ((long) (c & 0xffff) << 16) | (d & 0xffffL);
    }

    // Two floats: the first in the high 32 bits, the second in the low 32 bits.
    public static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }
}
