// Stand-in for compose-ui-graphics' Color (packed: ARGB in the high 32 bits, sRGB only) and its helpers.
package unnamed;

public final class ColorValue {
    // Black.
    public static final long drawColor = 0xFF000000L << 32;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static boolean equalsColor(long a, long b) {
        return a == b;
    }

    // Only sRGB colors are used, so the color is already in the target space.
    public static long convert(long color, Object colorSpace) {
        return color;
    }

    /**
     * Reads only the sRGB packing; Compose also decodes other color spaces.
     */
    public static float alpha(long color) {
        return ((color >>> 56) & 0xff) / 255.0f;
    }

    public static float red(long color) {
        return ((color >>> 48) & 0xff) / 255.0f;
    }

    public static float green(long color) {
        return ((color >>> 40) & 0xff) / 255.0f;
    }

    public static float blue(long color) {
        return ((color >>> 32) & 0xff) / 255.0f;
    }
}
