// Stand-in for kotlinx.coroutines' CoroutineScope(context) factory (a Job is added when the context has none), and for the empty insets.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class Empty {
    public static final Insets NONE = new Insets(0, 0, 0, 0);

    private Empty() {
    }

    public static AppScope scope(CoroutineContext context) {
        if (context.get(Job.Key) == null) {
            context = context.plus(JobKt.Job(null));
        }
        return new AppScope(context);
    }
}
