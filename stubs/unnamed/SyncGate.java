// Stand-in for DataStore's RunOnce init gate: job completes once the file has been read the first time.
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class SyncGate {
    public final CompletableDeferred job = CompletableDeferredKt.CompletableDeferred(null);
}
