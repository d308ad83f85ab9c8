// Stand-in for androidx.core's WindowInsetsCompat.Type.indexOf.
package unnamed;

public final class IconBits {
    private IconBits() {
    }

    // The position of the single set bit of an inset type, e.g. 16 gives 4.
    public static int indexOf(int type) {
        if (type == 0 || (type & (type - 1)) != 0 || type > 512) {
            throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + type);
        }
        return Integer.numberOfTrailingZeros(type);
    }
}
