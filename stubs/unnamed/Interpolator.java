// Stand-in for compose-ui-geometry's Rect(offset, size) on packed values.
package unnamed;

public final class Interpolator {
    private Interpolator() {
    }

    public static Rect rect(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Rect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
