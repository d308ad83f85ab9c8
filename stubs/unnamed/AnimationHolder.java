// Stand-in for compose-animation-core's Transition.DeferredAnimation: the value for the transition's target state (no animation is run).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimationHolder {
    public final TransitionState transition;

    public AnimationHolder(TransitionState transition) {
        this.transition = transition;
    }

    public AnimationResult animate(Function1 transitionSpec, Object initialValue, Object initialVelocity, Function1 targetValueByState) {
        return new AnimationResult(targetValueByState.invoke(transition.targetState.getValue()));
    }
}
