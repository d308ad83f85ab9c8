package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * AccountRepository's requests run in coroutineScope; kind selects the body. Kind 0 gives the
 * profile's response, kind 1 the profile fetch as a Result that holds its failure.
 */
class RepositoryRequestTask(
    val owner: AccountRepository,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        // The raw response is returned, and any failure reaches the caller.
        0 -> owner.profileApi.getProfile()
        // A failure from the request or from requireBody lands in the Result instead of being
        // thrown.
        1 -> runCatching { owner.profileApi.getProfile().requireBody() }
        else -> throw IllegalStateException("kind $kind")
    }
}
