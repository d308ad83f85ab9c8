/*
 * Holds the resume state of SuspendingHandler.handle. invokeSuspend stores the result, sets the
 * sign bit of continuationFlags and calls handle again, passing this object and null for the other
 * arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateA extends ContinuationImpl {
    public int continuationFlags;
    public Object result;
    public final SuspendingHandler this$0;

    public ContinuationStateA(SuspendingHandler owner, Continuation continuationBase) {
        super(continuationBase);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.this$0.handle(null, null, null, this);
    }
}
