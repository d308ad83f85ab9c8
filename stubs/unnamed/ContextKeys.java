// Stand-in for the coroutine context keys as the decompiled code names them (Job.Key).
package unnamed;

import kotlinx.coroutines.Job;

public final class ContextKeys {
    public static final Job.Key job = Job.Key;

    private ContextKeys() {
    }
}
