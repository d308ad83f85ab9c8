// Stand-in for the owner of EmitContinuation's frame: its suspend function emit.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingEmitter {
    Object emit(Object value, Continuation continuation);
}
