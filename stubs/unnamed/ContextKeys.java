// Stand-in for kotlinx.coroutines' Job.Key as the decompiled code names it.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class ContextKeys {
    public static final Job.Key job = Job.Key;
    public static final CoroutineContext.Key<Job> JOB = Job.Key;
}
