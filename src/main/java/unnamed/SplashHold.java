/*
 * Runs once as a two-argument suspend block: it waits DURATION_MILLIS on its first step, then sets
 * done to true, either on resumption or at once if the delay returns without suspending, so the
 * root content can leave the splash.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.DelayKt;

/**
 * The root content's splash effect: keeps the splash for its entrance (the sparkle layer's 900 ms
 * and the title's 700 ms of EffectLambda kind 0), then marks it done.
 */
public final class SplashHold extends SuspendLambda implements BiFunction {
    /**
     * 1600 ms is 900 + 700, the two entrance times end to end.
     */
    public static final long DURATION_MILLIS = 1600L;
    public final MutableState done;
    public int label;

    @SuppressWarnings("unchecked")
    public SplashHold(MutableState done, Continuation<?> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.done = done;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh copy with label 0; the scope argument is not used.
        return new SplashHold(done, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SplashHold) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label moves to 1 before the delay so that a resumption lands in case 1.
                label = 1;
                if (DelayKt.delay(DURATION_MILLIS, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A resumption that carries a failure, such as cancellation during the delay,
                // rethrows here, so done stays false.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        done.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
