package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The Mine screen: log out (then "Logged out" shows), and refresh the account, then reload the
 * recently played games; errorState is true while the last reload failed.
 */
class AccountViewModel(val account: AccountRepository, val repository: CatalogRepository) : ViewModel() {
    /**
     * BUFFERED lets messages sent while nothing collects wait in the channel until the screen
     * reads them.
     */
    val events = Channel<UiMessage>(Channel.BUFFERED)

    val errorState = MutableStateFlow(false)

    fun logout() {
        // The last LogoutFlowLambda argument chooses the work: 0 here, 1 in refresh.
        Coroutines.launch(ViewModelScopes.scope(this), null, LogoutFlowLambda(this, null, 0), 1)
    }

    fun refresh() {
        Coroutines.launch(ViewModelScopes.scope(this), null, LogoutFlowLambda(this, null, 1), 1)
    }
}

/** CatalogRepository.refreshRecent with the continuation passed in, as LogoutFlowLambda calls it. */
@Suppress("UNCHECKED_CAST")
fun CatalogRepository.refreshRecent(continuation: Continuation<*>): Any? =
    (suspend { refreshRecent() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
