// Stand-in for the frame of NestedScrollNode.onPostFling across suspensions.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PostFlingContinuation extends ContinuationImpl {
    public final NestedScrollNode owner;
    public Object result;
    public int label;
    public long savedConsumed;
    public long savedAvailable;

    public PostFlingContinuation(NestedScrollNode owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.onPostFling(0L, 0L, this);
    }
}
