// Stand-in for the owner of ContinuationStateB's frame: its suspend function run.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingTask {
    Object run(Continuation continuation);
}
