package unnamed

import com.nordedex.analytics.Nordedex
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The app update as the screens see it. The automatic check at start (SuspendActionContinuation
 * kind 11) and the manual check from About (SuspendBlock kind 6) ask updateRepository for the
 * latest release, keep it in state and show it through showUpdate; messages go out on events.
 */
class UpdateViewModel(
    @JvmField val updateRepository: DataUpdateInstaller,
) : ViewModel() {
    @JvmField val state = MutableStateFlow(UpdateUiState(null, false, null, false))
    @JvmField val events = MutableSharedFlow<Any?>()

    init {
        // the automatic check at start
        Coroutines.launch(ViewModelScopes.scope(this), null, SuspendActionContinuation(this, null, 11), 1)
    }

    /**
     * Shows the prompt for info and records it as the last offered version, which the automatic
     * check's prompt policy reads. source is "auto" or "manual".
     */
    fun showUpdate(info: UpdateInfo, source: String): Job {
        state.update { it.copy(update = info, prompt = true) }
        Nordedex.track("update_prompt", mapOf("source" to source, "version" to info.version))
        return ViewModelScopes.scope(this).launch {
            updateRepository.prefs.dataStore.edit { prefs ->
                prefs.set(LastCheck.VERSION_CODE, info.versionCode)
                prefs.set(LastCheck.TIMESTAMP, updateRepository.clock.millis())
            }
        }
    }

    /** The manual check from About: checking is shown until SuspendBlock kind 6 has the answer. */
    fun checkForUpdate(): Job {
        state.update { it.copy(checking = true) }
        return Coroutines.launch(viewModelScope, null, SuspendBlock(this, null, 6), 1)
    }

    /** Cancel on the update prompt. */
    fun dismissPrompt() = state.update { it.copy(prompt = false) }

    /**
     * Update on the prompt: downloads and verifies the offered release with its progress in state;
     * a failure clears the progress and goes out on events.
     */
    fun downloadUpdate(): Job {
        val info = state.value.update!!
        state.update { it.copy(prompt = false) }
        return viewModelScope.launch {
            try {
                updateRepository.download(info).collect { progress -> state.update { it.copy(progress = progress) } }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                state.update { it.copy(progress = null) }
                events.emit(MessageEvent(UiTexts.ofError(e)))
            }
        }
    }
}
