// Stand-in for compose-ui-unit's IntSize.toSize on packed values.
package unnamed;

public final class SizeConversions {
    private SizeConversions() {
    }

    public static long toSize(long intSize) {
        return Packing.packFloats((float) (int) (intSize >> 32), (float) (int) intSize);
    }
}
