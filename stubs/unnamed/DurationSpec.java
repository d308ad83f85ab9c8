// Stand-in for compose-animation-core's tween and infiniteRepeatable specs.
package unnamed;

public final class DurationSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final EasingCurve easing;
    // Null for a tween run once.
    public final RepeatMode repeatMode;

    public DurationSpec(int durationMillis, int delayMillis, EasingCurve easing, RepeatMode repeatMode) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
        this.repeatMode = repeatMode;
    }
}
