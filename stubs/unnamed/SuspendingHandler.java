// Stand-in for the owner of ContinuationStateA's frame: its suspend function handle.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingHandler {
    Object handle(Object first, Object second, Object third, Continuation continuation);
}
