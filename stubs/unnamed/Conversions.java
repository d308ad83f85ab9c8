// Stand-in for compose-ui-graphics' Color.toArgb and Kotlin's Float.roundToInt.
package unnamed;

public final class Conversions {
    private Conversions() {
    }

    // A Color in the sRGB space keeps its ARGB int in the high 32 bits.
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
