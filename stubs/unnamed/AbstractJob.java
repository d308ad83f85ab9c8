package unnamed;

import kotlinx.coroutines.JobNode;

// Stand-in for kotlinx.coroutines.JobNode in the form its decompiled subclasses override (isCancellable, cancel).
public abstract class AbstractJob extends JobNode {
    public abstract boolean isCancellable();

    public abstract void cancel(Throwable cause);

    @Override
    public boolean getOnCancelling() {
        return isCancellable();
    }

    @Override
    public void invoke(Throwable cause) {
        cancel(cause);
    }
}
