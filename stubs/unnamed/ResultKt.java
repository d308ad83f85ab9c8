// Stand-in for kotlinx.coroutines' SupervisorJob() with its default parent.
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class ResultKt {
    private ResultKt() {
    }

    public static CompletableJob supervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
