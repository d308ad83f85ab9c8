package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Effect blocks over three captured values; kind picks the body. Kind 0 is the splash's entrance:
 * the sparkle layer rises into place, then the title column and the advice grow in.
 */
public final class EffectLambda extends SuspendLambda implements BiFunction, UnaryFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public int label;

    @SuppressWarnings("unchecked")
    public EffectLambda(Object first, Object second, Object third, Continuation<?> continuation, byte kind) {
        super(2, (Continuation<Object>) continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation create(Object value, Continuation completion) {
        return new EffectLambda(first, second, third, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((EffectLambda) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                AnimatedFloat offset = (AnimatedFloat) second;
                AnimatedFloat scale = (AnimatedFloat) third;
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        label = 1;
                        if (offset.animateTo(1.0f, EffectUtil.tween(900, 2, Easings.EASE_OUT), this) == suspended) {
                            return suspended;
                        }
                        // fall through
                    case 1:
                        if (label == 1) {
                            ResultKt.throwOnFailure(result);
                        }
                        label = 2;
                        if (scale.animateTo(1.0f, EffectUtil.tween(700, 2, Easings.EASE_OUT), this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    case 2:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
            }
            default:
                throw new IllegalStateException("EffectLambda kind " + kind);
        }
    }

    public Object fourth;

    // The one-argument (non-suspend) kinds: kind 2 is DisposableEffect's prefetch registration, kind 6 the
    // navigation graph's builder; their bodies come with their callers.
    public EffectLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this(first, second, third, (Continuation<?>) null, kind);
        this.fourth = fourth;
    }

    @Override
    public Object invoke(Object receiver) {
        switch (kind) {
            default:
                throw new AssertionError(kind);
        }
    }
}
