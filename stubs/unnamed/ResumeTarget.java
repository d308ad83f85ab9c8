// Stand-in for the owner of ResumeContinuation's frame: its suspend function resume.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResumeTarget {
    Object resume(Object value, Continuation continuation);
}
