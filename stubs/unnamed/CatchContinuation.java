package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

// Stand-in for the frame of kotlinx.coroutines' catch operator (CatchingFlowOperator with a nonzero mode).
public final class CatchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector<Object> collector;
    public int intState;
    public final CatchingFlowOperator owner;

    public CatchContinuation(CatchingFlowOperator owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
