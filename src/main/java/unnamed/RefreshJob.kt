package unnamed

import com.kaicn.lelebaoku.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class RefreshJob(
    private val owner: KeyedStateStore,
    private val forceRefresh: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val latestValue = owner.latestValue
        val isLoading = owner.isLoading
        // The loading flag shows only for a forced refresh, and any earlier error is cleared
        // first.
        isLoading.value = forceRefresh
        latestValue.value = null

        val result = try {
            owner.source.refreshHome()
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the job stops instead of being reported as a refresh
            // failure.
            throw e
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }
        val error: Throwable? = result.exceptionOrNull()

        if (error != null) {
            val value = owner.stateFlow.state.value as HomeUiState
            // Content already on screen: only report the failure as a message.
            if (value.content is ContentReady) {
                owner.eventChannel.send(UiMessage(R.string.home_refresh_failed))
            } else {
                latestValue.value = toErrorState(error)
            }
        }
        // A request queued during the refresh runs before the loading flag is cleared.
        val nextRequest = owner.pendingRequest.value
        if (nextRequest != null) {
            owner.fetchAndStore(nextRequest)
        }
        isLoading.value = false
    }
}
