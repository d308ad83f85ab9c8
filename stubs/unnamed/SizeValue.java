// Stand-in for compose-ui-geometry's Offset/Size value classes as boxed objects (the packed long).
package unnamed;

public final class SizeValue {
    public final long packed;

    public SizeValue(long packed) {
        this.packed = packed;
    }

    // Offset plus Offset.
    public static long combine(long first, long second) {
        return VelocityValue.plus(first, second);
    }
}
