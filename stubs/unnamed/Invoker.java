// Stand-in for the owner of ResumableContinuation's frame: its suspend function invoke.
package unnamed;

import kotlin.coroutines.Continuation;

public interface Invoker {
    Object invoke(Object value, Continuation continuation);
}
