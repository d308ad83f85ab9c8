// Stand-in for Compose's suspend predicates used with Flow.first (kind 4: the flag is cleared).
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlagPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    private final int kind;
    private Object value;

    public FlagPredicate(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        FlagPredicate copy = new FlagPredicate(2, completion, kind);
        copy.value = value;
        return copy;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((FlagPredicate) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind != 4) {
            throw new IllegalStateException("kind " + kind);
        }
        return Boolean.FALSE.equals(value);
    }
}
