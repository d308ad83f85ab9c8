// Stand-in for the State<Float> of InfiniteTransition.animateFloat: no frames, so it stays at its initial value.
package unnamed;

public final class AnimatedValue {
    public final float initialValue;
    public final float targetValue;
    public final DurationSpec spec;

    public AnimatedValue(float initialValue, float targetValue, DurationSpec spec) {
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.spec = spec;
    }

    public Float getValue() {
        return initialValue;
    }
}
