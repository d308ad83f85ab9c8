/*
 * Keeps the frame of DataUpdateInstaller.fetchLatest between suspensions; each resume stores the
 * result and calls fetchLatest again with this same frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// State of DataUpdateInstaller.fetchLatest across suspensions.
public final class FindInfoFrame extends ContinuationImpl {
    public final DataUpdateInstaller owner;
    public Object result;
    public int label;

    public FindInfoFrame(DataUpdateInstaller owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags the frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchLatest(this);
    }
}
