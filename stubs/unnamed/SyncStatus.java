// Stand-in for DataStore's DataStoreInMemoryCache: the current state, observable as a flow.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SyncStatus {
    public final MutableStateFlow flow = StateFlowKt.MutableStateFlow(SyncUninitialized.INSTANCE);

    public SyncResult current() {
        return (SyncResult) flow.getValue();
    }
}
