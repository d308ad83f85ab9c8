// Stand-in for compose-animation-core's tween/infiniteRepeatable and Compose runtime's DisposableEffect.
package unnamed;

public final class EffectUtil {
    // tween(durationMillis, easing): the second argument is the defaults mask that leaves the delay at 0.
    public static DurationSpec tween(int durationMillis, int defaults, EasingCurve easing) {
        return new DurationSpec(durationMillis, 0, easing, null);
    }

    public static DurationSpec infiniteRepeatable(DurationSpec spec, RepeatMode mode, int defaults) {
        return new DurationSpec(spec.durationMillis, spec.delayMillis, spec.easing, mode);
    }

    // Runs the effect when it enters the composition or its key changes; the Task it returns runs
    // when it leaves.
    public static void disposableEffect(Object key, DrawBlock effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerSentinels.EMPTY) {
            composer.updateRememberedValue(new RememberObserver() {
                private Object onDispose;

                @Override
                public void onRemembered() {
                    // The effect gets null here, where Compose's DisposableEffect passes it a
                    // DisposableEffectScope as receiver.
                    onDispose = effect.invoke(null);
                }

                @Override
                public void onForgotten() {
                    if (onDispose instanceof Task) {
                        ((Task) onDispose).invoke();
                    }
                }
            });
        }
    }
}
