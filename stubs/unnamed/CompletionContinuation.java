package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

// Stand-in for the frame of kotlinx.coroutines' onCompletion operator (CatchingFlowOperator with mode 0).
public final class CompletionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector<Object> collector;
    public Object saved;
    public int intState;
    public final CatchingFlowOperator owner;

    public CompletionContinuation(CatchingFlowOperator owner, Continuation<Object> completion) {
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
