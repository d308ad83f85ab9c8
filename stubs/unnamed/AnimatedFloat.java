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
}
