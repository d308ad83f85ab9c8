package unnamed;

/**
 * bits is always 0; the NaN bit conversions in the static block have their results discarded.
 */
public abstract class NanBitsHolder {
    public static final int bits;

    static {
        bits = 0;
        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }
}
