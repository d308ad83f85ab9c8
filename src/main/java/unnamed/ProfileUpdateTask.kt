package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Profile updates AccountRepository runs in coroutineScope; kind selects the body. These are
 * CoroutineTask's kinds 5 to 7 as AccountRepository names them: kind 5 sets the nickname through
 * the given AccountApi, kind 6 uploads the avatar and kind 7 sets the nickname (trimmed, cut to 20
 * characters) through the repository's AccountApi.
 */
class ProfileUpdateTask(
    val handle: Any?,
    val ctx: Any?,
    completion: Continuation<Any?>?,
    val opcode: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (opcode.toInt()) {
        5 -> (handle as AccountApi).updateNickname(NicknameUpdate(ctx as String))
        6 -> (handle as AccountRepository).profileApi.uploadAvatar(AccountRepository.createSharedPart(ctx as ImageData))
        7 -> (handle as AccountRepository).profileApi.updateNickname(NicknameUpdate((ctx as String).trim().take(20)))
        else -> throw IllegalStateException("opcode $opcode")
    }
}
