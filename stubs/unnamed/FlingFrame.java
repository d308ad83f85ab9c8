// Stand-in for the frame of OverscrollController.performFling across suspensions.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlingFrame extends ContinuationImpl {
    public final OverscrollController owner;
    public Object result;
    public int label;
    public long savedVelocity;

    public FlingFrame(OverscrollController owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.performFling(0L, null, this);
    }
}
