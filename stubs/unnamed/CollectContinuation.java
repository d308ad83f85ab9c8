// Stand-in for the frame of WebViewProviderAdapter.runWithLock across suspensions.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public final WebViewProviderAdapter owner;
    public Object result;
    public int label;

    public CollectContinuation(WebViewProviderAdapter owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.runWithLock(null, this);
    }
}
