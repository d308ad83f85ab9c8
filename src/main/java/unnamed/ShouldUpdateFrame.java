/*
 * Carries DataUpdateInstaller.shouldPrompt's coroutine state between suspensions: result holds the
 * value it resumes with and label its step, and invokeSuspend re-enters shouldPrompt with this
 * frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// State of DataUpdateInstaller.shouldPrompt across suspensions; info is the update being decided.
public final class ShouldUpdateFrame extends ContinuationImpl {
    public final DataUpdateInstaller owner;
    public UpdateInfo info;
    public Object result;
    public int label;

    public ShouldUpdateFrame(DataUpdateInstaller owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks a resumption of an existing frame, as Kotlin's suspend state
        // machines do.
        this.label |= Integer.MIN_VALUE;
        // shouldPrompt is re-entered with a null update, so what it needs is read back from this
        // frame.
        return owner.shouldPrompt(null, this);
    }
}
