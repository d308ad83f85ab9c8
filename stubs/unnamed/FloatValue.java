// Stand-in for a float boxed as an animation's initial velocity.
package unnamed;

public final class FloatValue {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }
}
