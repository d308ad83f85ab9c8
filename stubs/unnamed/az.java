// Stand-in for kotlinx.coroutines' CoroutineContext.isActive (h0) and ensureActive (X).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class az {
    public static boolean h0(CoroutineContext context) {
        return JobKt.isActive(context);
    }

    public static void X(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
