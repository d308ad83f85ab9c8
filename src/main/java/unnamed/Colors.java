package unnamed;

/** The app's colors (packed sRGB color values) and the unspecified color. */
public final class Colors {
    public static final long primary = 0xFF3D6BF5L << 32;
    public static final long container = 0xFFFFFFFFL << 32;
    public static final Color DEFAULT = new Color(16L);

    // A packed color as text, e.g. Color(0xFF3D6BF5).
    public static String toStringValue(long color) {
        return "Color(0x" + Long.toHexString(color >>> 32).toUpperCase() + ")";
    }
}
