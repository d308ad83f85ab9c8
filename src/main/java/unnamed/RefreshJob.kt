/*
 * Refreshes the home feed for a KeyedStateStore. It first sets the loading flag from forceRefresh
 * and clears the last error, then calls refreshHome. A failure becomes either a message or a
 * stored error, depending on what is already shown. After that it serves any pending category
 * request and finally clears loading.
 */
package unnamed

import com.kaicn.lelebaoku.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class RefreshJob(
    private val owner: KeyedStateStore,
    private val forceRefresh: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val latestValue = owner.latestValue
        val isLoading = owner.isLoading
        isLoading.value = forceRefresh
        latestValue.value = null

        val result = try {
            owner.store.refreshHome()
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }
        val error: Throwable? = result.exceptionOrNull()

        if (error != null) {
            val value = owner.stateFlow.value as UiState
            // Content already on screen: only report the failure as a message.
            if (value.feed is LoadResultSuccess) {
                owner.eventChannel.send(UiMessage(TextResource(R.string.home_refresh_failed), false))
            } else {
                // With no feed loaded yet, the mapped error is kept in latestValue for the screen
                // to show.
                latestValue.value = ErrorMapper.toErrorInfo(error)
            }
        }
        val nextRequest = owner.pendingRequest.value
        if (nextRequest != null) {
            // The current continuation is handed to fetchAndStore, so this job resumes only when
            // that fetch completes.
            suspendCoroutineUninterceptedOrReturn<Any?> { owner.fetchAndStore(nextRequest as Category, it) }
        }
        isLoading.value = false
    }
}
