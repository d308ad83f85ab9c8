// Stand-in for androidx.lifecycle's viewModelScope: one scope per view model, a SupervisorJob on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    public static synchronized CoroutineScope scope(ViewModel viewModel) {
        if (viewModel.viewModelScope == null) {
            viewModel.viewModelScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(new MainLooperDispatcher(new Handler(Looper.getMainLooper()))));
        }
        return viewModel.viewModelScope;
    }
}
