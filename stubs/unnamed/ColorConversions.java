// Stand-in for compose-ui-graphics' Color.toArgb.
package unnamed;

/**
 * Skips the conversion to sRGB that Compose performs.
 */
public final class ColorConversions {
    private ColorConversions() {
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
