/*
 * Continuation state for a suspending call on ResumeTarget. invokeSuspend stores the incoming
 * result and re-enters owner.resume with itself, so that method can read result, label and saved
 * when it resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public SavedValue saved;
    public Object result;
    public int label;
    public final ResumeTarget owner;

    public ResumeContinuation(ResumeTarget owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
