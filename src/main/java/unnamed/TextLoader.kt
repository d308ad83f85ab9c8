package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The translated text loaded into state (SuspendBlock kind 2); a failed load goes out on events as
 * an ErrorEvent.
 */
class TextLoader(@JvmField val repository: TranslationRepository) {
    /**
     * Starts empty: no title or text, not loading, not failed, zero attempts.
     */
    @JvmField val state = MutableStateFlow<Any?>(TextUiState(null, null, false, false, 0))
    /**
     * With no replay, an event emitted while nothing collects is lost.
     */
    @JvmField val events = MutableSharedFlow<Any?>()

    fun loadText(continuation: kotlin.coroutines.Continuation<Any?>): Any? = repository.fetchTranslation(continuation)
}
