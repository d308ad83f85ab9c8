package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The main screen's state: ready once the stored settings have been read (the system splash stays
 * until then).
 */
public final class MainViewModel extends ViewModel {
    public final SettingsStore settings;
    public final MutableState ready = SqlUtil.mutableStateOf(Boolean.FALSE);
    /** Set by Not now: the agreement prompt stays closed for this run. */
    public final MutableState consentDeferred = SqlUtil.mutableStateOf(Boolean.FALSE);
    /**
     * With a SupervisorJob, a failing child does not cancel its siblings. The whole scope is
     * cancelled in onCleared.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

    public MainViewModel(SettingsStore settings) {
        this.settings = settings;
        // Only the first snapshot counts because of take(1). Later snapshots never touch the ready
        // flag.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.take(settings.snapshots, 1), (snapshot, c) -> {
            ready.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }), scope);
    }

    public boolean isReady() {
        return Boolean.TRUE.equals(ready.getValue());
    }

    @Override
    protected void onCleared() {
        // This also stops waiting for the first snapshot if it never came.
        CoroutineScopeKt.cancel(scope, null);
    }
}
