// Stand-in for compose-ui-graphics' Color value class.
package unnamed;

public final class Color {
    public static final long BLACK = 0xFF000000L << 32;
    public static final long WHITE = 0xFFFFFFFFL << 32;
    public static final long TRANSPARENT = 0L;

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    // Color(argb): the 32-bit ARGB value in the high half, as an sRGB color packs it.
    public static long of(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    // color.copy(alpha = alpha)
    public static long withAlpha(float alpha, long color) {
        long rgb = (color >>> 32) & 0xFFFFFFL;
        long a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        return ((a << 24) | rgb) << 32;
    }
}
