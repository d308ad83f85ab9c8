// Stand-in for compose-animation-core's tween and spring builders in the called form (defaults mask last).
package unnamed;

public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    public static DurationSpec tween(int durationMillis, int defaults, EasingCurve easing) {
        return new DurationSpec(durationMillis, 0, easing, null);
    }

    public static SpringAnimation spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new SpringAnimation(dampingRatio, stiffness, visibilityThreshold);
    }
}
