// Stand-in for a float state read from a parcel.
package unnamed;

public final class FloatValue {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }
}
