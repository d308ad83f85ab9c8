/*
 * Continuation frame for a suspending call. invokeSuspend stores the resumed value in result,
 * marks the state as resumed, and re-enters the invoker with this frame, so the invoker can read
 * result, state, started and scope to continue where it left off.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {

    public Object result;
    public int state;
    public boolean started;
    public Scope scope;
    public final Invoker invoker;

    public ResumableContinuation(Invoker invoker, Continuation completion) {
       super(completion);
       this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
       this.result = obj;
       // the sign bit flags a resumed call
       this.state |= Integer.MIN_VALUE;
       return this.invoker.invoke(null, this);
    }
}
