// Stand-in for Compose runtime's LaunchedEffectImpl: runs the block while it is remembered.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class LaunchedEffectJob implements RememberObserver {
    private final CoroutineScope scope;
    private final Function2<Object, Object, Object> block;
    private Job job;

    public LaunchedEffectJob(CoroutineScope scope, Function2<Object, Object, Object> block) {
        this.scope = scope;
        this.block = block;
    }

    @Override
    public void onRemembered() {
        // Unlike Compose's LaunchedEffectImpl, this stub launches without first cancelling a job
        // that is still running.
        job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            job.cancel(null);
            job = null;
        }
    }
}
