package unnamed

import kotlinx.coroutines.channels.Channel

/** The nickname screen: saves a new nickname, then "Nickname updated" or the error's text shows. */
class NicknameViewModel(val repository: AccountRepository) : ViewModel() {
    /**
     * The channel is BUFFERED, so sends don't suspend while the screen isn't collecting, up to the
     * buffer size.
     */
    val messages = Channel<UiMessage>(Channel.BUFFERED)

    fun save(nickname: String) {
        Coroutines.launch(ViewModelScopes.scope(this), null, SuspendActionContinuation(this, nickname, null, 6), 1)
    }
}
