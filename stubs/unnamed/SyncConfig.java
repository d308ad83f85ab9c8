// Stand-in for DataStore's SingleProcessCoordinator: no other process writes the file, so no update notifications.
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SyncConfig {
    public final Flow updates = FlowKt.emptyFlow();
}
