// Stand-in for androidx.lifecycle.ViewModel: cleared once when its store is cleared; holds the scope its
// coroutines run in (see ViewModelScopes), cancelled when it is cleared.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class ViewModel {
    private boolean cleared;
    CoroutineScope viewModelScope;

    protected void onCleared() {
    }

    public final void clear() {
        if (!cleared) {
            cleared = true;
            if (viewModelScope != null) {
                CoroutineScopeKt.cancel(viewModelScope, null);
            }
            onCleared();
        }
    }
}
