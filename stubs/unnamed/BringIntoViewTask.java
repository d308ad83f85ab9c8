// Stand-in for compose-foundation's coroutine asking a node to bring bounds into view.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BringIntoViewTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final ChainNode node;
    private final BoundsRect bounds;
    private int label;

    public BringIntoViewTask(ChainNode node, BoundsRect bounds, Continuation completion) {
        super(2, completion);
        this.node = node;
        this.bounds = bounds;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new BringIntoViewTask(node, bounds, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BringIntoViewTask) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object r = ((BringIntoViewNode) node).bringIntoView(bounds, this);
            if (r == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return r;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
