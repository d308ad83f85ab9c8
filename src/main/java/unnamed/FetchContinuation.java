/*
 * Keeps the frame of KeyedStateStore.fetchAndStore between suspensions, with a category key field
 * kept alongside it; each resume records the result and re-enters fetchAndStore with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// State of KeyedStateStore.fetchAndStore across suspensions.
public final class FetchContinuation extends ContinuationImpl {
    public final KeyedStateStore owner;
    public Category key;
    public Object result;
    public int label;

    public FetchContinuation(KeyedStateStore owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags the frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchAndStore(null, this);
    }
}
