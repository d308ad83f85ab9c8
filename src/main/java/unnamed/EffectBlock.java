/*
 * A suspending lambda. Its only kind, 20, waits ERROR_MILLIS and then clears the DialogState held
 * in first, but only if that state still holds the very content held in second. invoke builds a
 * fresh instance through create and starts it, so each run begins at label 0.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.DelayKt;

/** Effect blocks of the screens; kind picks the body. */
public final class EffectBlock extends SuspendLambda implements BiFunction {
    // How long an error stays on screen before the dialog lets it go.
    public static final long ERROR_MILLIS = 2000L;

    public final byte kind;
    public final Object first;
    public final Object second;
    /**
     * Resume point: 0 before the delay, 1 once the delay has been started.
     */
    public int label;

    @SuppressWarnings("unchecked")
    public EffectBlock(Object first, Object second, Continuation<?> continuation, byte kind) {
        super(2, (Continuation<Object>) continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation create(Object value, Continuation completion) {
        return new EffectBlock(first, second, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((EffectBlock) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 20: {
                // The error dialog: after a while the shown error is cleared, unless another
                // content replaced it meanwhile.
                DialogState dialogState = (DialogState) first;
                // The first pass sets label to 1 before calling delay, so a resume after the delay
                // takes the else branch.
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    Object delayed = DelayKt.delay(ERROR_MILLIS, this);
                    if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return delayed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                // This is an identity check. Say error A is shown and error B replaces it 500 ms
                // later: A's block finds B at its 2000 ms mark and leaves it, and B's own block
                // clears it later.
                if (dialogState.state.getValue() == second) {
                    dialogState.state.setValue(null);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("EffectBlock kind " + kind);
        }
    }
}
