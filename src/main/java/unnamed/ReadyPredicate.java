/*
 * Each call to invoke builds a fresh copy through create that holds the tested value, then runs
 * invokeSuspend on it at once; the body never suspends, so the answer comes back directly.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Suspend predicates used with Flow.first; kind selects the body.
public final class ReadyPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * The value under test; create sets it on the copy and leaves the instance it was called on
     * untouched.
     */
    public Object value;

    public ReadyPredicate(int kind, Continuation completion) {
        super(2, completion);
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        ReadyPredicate copy = new ReadyPredicate(kind, completion);
        copy.value = value;
        return copy;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((ReadyPredicate) create(value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any check runs.
        kotlin.ResultKt.throwOnFailure(result);
        switch (kind) {
            case 2:
                // the settings flag is set
                return Boolean.TRUE.equals(value);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
