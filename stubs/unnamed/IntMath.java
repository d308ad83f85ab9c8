// Stand-in for the base of a writer that encodes a value of a type into a write context, and for kotlin.ranges' coerceIn on ints.
package unnamed;

public abstract class IntMath {
    public abstract void write(WriteContext writeContext, Object value);

    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return Math.max(min, Math.min(max, value));
    }
}
