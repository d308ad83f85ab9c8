/*
 * Holds the resume state of SuspendingTask.run. invokeSuspend stores the result, sets the sign bit
 * of continuationFlags and re-enters run with this object, which also carries stateIndex.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateB extends ContinuationImpl {
    public int continuationFlags;
    public Object result;
    public int stateIndex;
    public final SuspendingTask this$0;

    public ContinuationStateB(SuspendingTask owner, Continuation continuationBase) {
        super(continuationBase);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.this$0.run(this);
    }
}
