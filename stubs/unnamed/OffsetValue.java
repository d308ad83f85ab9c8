// Stand-in for compose-ui-geometry's Offset value class boxed (x high, y low, as float bits).
package unnamed;

public final class OffsetValue {
    public final long value;

    public OffsetValue(long value) {
        this.value = value;
    }

    public OffsetValue(float x, float y) {
        this(Packing.packFloats(x, y));
    }
}
