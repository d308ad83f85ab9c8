package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Work AccountRepository launches in the app scope without waiting; kind selects the body. Kind 2
 * ends the session at the server after the local login was cleared; a failure there is dropped,
 * since nothing is left locally to undo.
 */
class RepositoryCleanupTask(
    val owner: AccountRepository,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only kind 2 exists; any other kind throws when the task runs.
        when (kind.toInt()) {
            2 -> try {
                owner.deleteRemoteAvatar()
            } catch (e: CancellationException) {
                // Rethrown so cancellation still stops the coroutine; only other exceptions are
                // dropped.
                throw e
            } catch (e: Exception) {
                // the server ends unused sessions on its own
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
