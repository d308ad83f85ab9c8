package unnamed;

import java.util.List;

/** The app's colors (packed sRGB color values) and the unspecified color. */
public final class Colors {
    /**
     * ARGB sits in the high 32 bits with the low bits zero; 0xFF3D6BF5 is opaque.
     */
    public static final long primary = 0xFF3D6BF5L << 32;
    public static final long container = 0xFFFFFFFFL << 32;
    /**
     * DEFAULT is the unspecified color; unlike the constants here, its value sits in the low bits.
     */
    public static final Color DEFAULT = new Color(16L);

    // A packed color as text, e.g. Color(0xFF3D6BF5).
    public static String toStringValue(long color) {
        return "Color(0x" + Long.toHexString(color >>> 32).toUpperCase() + ")";
    }
    public static final long primaryContainer = 0xFFE3EAFEL << 32;
    public static final long background = 0xFFF5F6FAL << 32;
    public static final long textPrimary = 0xFF1B1C22L << 32;
    public static final long textSecondary = 0xFF6B6F7BL << 32;
    public static final long badge = 0xFFF0453AL << 32;
    // The splash's vertical background gradient, top to bottom.
    public static final List splashBackground = ObjectUtil.listOf(new Color[]{new Color(0xFF1A1446L << 32), new Color(0xFF3D6BF5L << 32)});
    // The color used to clear an offscreen image before drawing into it.
    public static final long FILL_COLOR = 0xFF000000L << 32;

    // The same color with its alpha replaced (colors are ARGB in the high 32 bits).
    public static long copyWithAlpha(float alpha, long color) {
        long argb = color >>> 32;
        // alpha must be in 0 to 1 so it fits the top byte; 0.5 rounds to 128, giving 0x803D6BF5
        // from primary.
        return ((argb & 0xFFFFFFL) | (long) Math.round(alpha * 255.0F) << 24) << 32;
    }
}
