// Stand-in for compose-ui-unit's Constraints: four bounds packed into a long, 16 bits each (0xffff = unbounded).
package unnamed;

/**
 * Compose splits the bits unevenly by a focus tag; here each bound has a fixed 16 bits, so 65535
 * reads back as unbounded.
 */
public final class Constraints {
    private static final int INFINITY = 0xffff;

    private Constraints() {
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Packing.pack(minWidth, enc(maxWidth), minHeight, enc(maxHeight));
    }

    private static int enc(int max) {
        return max == Integer.MAX_VALUE ? INFINITY : max;
    }

    private static int dec(int max) {
        return max == INFINITY ? Integer.MAX_VALUE : max;
    }

    public static int minWidth(long c) {
        return (int) ((c >>> 48) & 0xffff);
    }

    public static int maxWidth(long c) {
        return dec((int) ((c >>> 32) & 0xffff));
    }

    public static int minHeight(long c) {
        return (int) ((c >>> 16) & 0xffff);
    }

    public static int maxHeight(long c) {
        return dec((int) (c & 0xffff));
    }

    // Bits of defaults: 1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight are kept from c.
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return of((defaults & 1) != 0 ? minWidth(c) : minWidth, (defaults & 2) != 0 ? maxWidth(c) : maxWidth,
                (defaults & 4) != 0 ? minHeight(c) : minHeight, (defaults & 8) != 0 ? maxHeight(c) : maxHeight);
    }
}
