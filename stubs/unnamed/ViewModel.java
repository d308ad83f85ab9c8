// Stand-in for androidx.lifecycle.ViewModel: holds the scope its coroutines run in (see ViewModelScopes).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class ViewModel {
    CoroutineScope viewModelScope;
}
