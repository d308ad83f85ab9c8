package unnamed

import android.net.Uri
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The profile edit screen: loads the profile for editing (its nickname, or a suggested one when it
 * has none), and reads a picked avatar image, which is kept in pendingImage until it is sent.
 */
class ProfileEditViewModel(
    val repository: AccountRepository,
    val recommendApi: RecommendApi,
    val imageLoader: AvatarImageLoader,
) : ViewModel() {
    val uiState = MutableStateFlow(ProfileUiState())

    val messages = Channel<UiMessage>(Channel.BUFFERED)

    /**
     * This is volatile because it is written and read from coroutines that may run on different
     * threads.
     */
    @Volatile
    var pendingImage: ImageData? = null

    init {
        // Loading the profile starts as soon as the model is created.
        Coroutines.launch(ViewModelScopes.scope(this), null, SuspendActionContinuation(this, null, 4), 1)
    }

    fun pickAvatar(uri: Uri) {
        Coroutines.launch(ViewModelScopes.scope(this), null, SuspendActionContinuation(this, uri, null, 5), 1)
    }

    /** The first nickname suggested for the device's language; empty when none comes. */
    @Suppress("UNCHECKED_CAST")
    fun defaultNickname(continuation: Continuation<*>): Any? = (suspend {
        // This asks for one suggestion only, and an empty list gives "". The caller gets either
        // the value or COROUTINE_SUSPENDED and must handle both.
        runFetch { recommendApi.getNicknameSuggestions(Locale.getDefault().toLanguageTag(), 1) }
            .nicknames.firstOrNull() as String? ?: ""
    }).startCoroutineUninterceptedOrReturn(continuation as Continuation<String>)
}
