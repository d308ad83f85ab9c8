// Stand-in for the frame of NestedScrollNode.onPreFling across suspensions.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreFlingContinuation extends ContinuationImpl {
    public final NestedScrollNode owner;
    public Object result;
    public int label;
    public long savedVelocity;

    public PreFlingContinuation(NestedScrollNode owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.onPreFling(0L, this);
    }
}
