package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * An avatar upload through a given AccountApi (one that carries another token than the saved
 * login's); kind selects the body. Kind 1 sends the image as AccountRepository encodes it.
 */
class AvatarUploadTask(
    val api: AccountApi,
    val owner: AccountRepository,
    val image: ImageData,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Only kind 1 has a body; any other kind throws IllegalStateException.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        // The body comes from AccountRepository.createSharedPart, so this upload follows its
        // encoding.
        1 -> api.uploadAvatar(AccountRepository.createSharedPart(image))
        else -> throw IllegalStateException("kind $kind")
    }
}
