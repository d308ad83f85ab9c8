// Stand-in for compose-ui-geometry's Size helpers.
package unnamed;

public final class SizeMath {
    private SizeMath() {
    }

    // The smaller side of a size packed as two floats.
    public static float minDimension(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }
}
