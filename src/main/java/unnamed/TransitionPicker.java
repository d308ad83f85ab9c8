package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a transition segment to a transition taken from the owner's enter or exit data. PreEnter to
 * Visible uses the enter data, Visible to PostExit uses the exit data, and any other segment gets
 * the mode's fallback. Mode 0 reads data.animation.animation and falls back to NoTransition. Any
 * other mode reads data.info.transition and falls back to FadeTransition.
 */
public final class TransitionPicker extends Lambda implements Function1 {

    public final byte mode;
    public final SharedBoundsNode owner;

    public TransitionPicker(SharedBoundsNode owner, byte mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        EnterExitState postExit = EnterExitState.PostExit;
        EnterExitState visible = EnterExitState.Visible;
        EnterExitState preEnter = EnterExitState.PreEnter;
        final SharedBoundsNode owner = this.owner;
        switch (mode) {
            case 0: {
                final TransitionState segue = (TransitionState) obj;
                Transition transition = null;
                // isTransition compares the segment's initial and target states in this order.
                if (segue.isTransition(preEnter, visible)) {
                    TransitionData data2 = owner.enterData.data.animation;
                    transition = (data2 != null) ? data2.animation : null;
                } else if (segue.isTransition(visible, postExit)) {
                    TransitionData data = owner.exitData.data.animation;
                    transition = (data != null) ? data.animation : null;
                } else {
                    transition = TransitionDefaults.NoTransition;
                }
                // A missing animation entry or a missing animation maps to NoTransition, so mode 0
                // never returns null.
                if (transition == null) {
                    transition = TransitionDefaults.NoTransition;
                }
                return transition;
            }
            default: {
                final TransitionState segue2 = (TransitionState) obj;
                final TransitionInfo transitionInfo;
                final TransitionInfo transitionInfo2;
                if (segue2.isTransition(preEnter, visible)) {
                    // A missing info entry or a null transition falls back to FadeTransition, so
                    // this mode also never returns null.
                    transitionInfo = owner.enterData.data.info;
                    if (transitionInfo != null) {
                        final Transition transition2 = transitionInfo.transition;
                        if (transition2 != null) {
                            return transition2;
                        }
                    }
                    return TransitionDefaults.FadeTransition;
                }
                if (segue2.isTransition(visible, postExit)) {
                    transitionInfo2 = owner.exitData.data.info;
                    if (transitionInfo2 != null) {
                        final Transition transition3 = transitionInfo2.transition;
                        if (transition3 != null) {
                            return transition3;
                        }
                    }
                    return TransitionDefaults.FadeTransition;
                }
                return TransitionDefaults.FadeTransition;
            }
        }

    }
}
