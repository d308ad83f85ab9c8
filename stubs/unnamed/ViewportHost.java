// Stand-in for the owner of SuspendingContinuation's frame (compose-foundation's text selection manager): its suspend function.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ViewportHost {
    public abstract Object suspend(Continuation continuation);
}
