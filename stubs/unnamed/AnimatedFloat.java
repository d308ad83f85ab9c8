// Stand-in for compose-animation-core's Animatable<Float>: no frames; an animation lands on its target at once.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AnimatedFloat {
    private final MutableState state;

    public AnimatedFloat(float initialValue) {
        this.state = SqlUtil.mutableStateOf(initialValue);
    }

    public Float getValue() {
        return (Float) state.getValue();
    }

    public Object animateTo(float target, DurationSpec spec, Continuation<? super Unit> continuation) {
        state.setValue(target);
        return Unit.INSTANCE;
    }

    // animateTo in the called form: target, spec, continuation and the defaults mask.
    public static Object animateTo(AnimatedFloat animated, float target, Object spec, Continuation<? super Unit> continuation, int defaults) {
        animated.state.setValue(target);
        return Unit.INSTANCE;
    }
}
