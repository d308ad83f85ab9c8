// Stand-in for kotlin.ranges' coerceIn on ints.
package unnamed;

public final class IntMath {
    private IntMath() {
    }

    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return Math.max(min, Math.min(max, value));
    }
}
