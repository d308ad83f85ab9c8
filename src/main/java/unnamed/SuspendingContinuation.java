/*
 * Continuation object for ViewportHost.suspend. When resumed, it stores the result, sets the sign
 * bit of label while keeping its other bits, and calls host.suspend again with itself, so that
 * call carries both result and label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public ViewportHost savedHost;
    public Object result;
    public int label;
    public final ViewportHost host;

    public SuspendingContinuation(ViewportHost host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.host.suspend(this);
    }
}
