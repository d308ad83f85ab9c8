// Stand-in for calling the account classes' suspend functions (and kotlinx.coroutines' Channel.send and StateFlowImpl.updateState) with the continuation passed in, as the decompiled code does.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("UNCHECKED_CAST")
private fun call(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

fun AccountRepository.logout(continuation: Continuation<*>): Any? = call(continuation) { logout() }

fun AccountRepository.refresh(continuation: Continuation<*>): Any? = call(continuation) { refresh() }

fun AccountRepository.fetchProfile(continuation: Continuation<*>): Any? = call(continuation) { fetchProfile() }

fun AccountRepository.updateNickname(value: String?, continuation: Continuation<*>): Any? =
    call(continuation) { updateNickname(value!!) }

fun AccountApi.updateNickname(update: NicknameUpdate, continuation: Continuation<*>): Any? =
    call(continuation) { updateNickname(update) }

fun AccountApi.uploadAvatar(upload: AvatarUpload, continuation: Continuation<*>): Any? =
    call(continuation) { uploadAvatar(upload) }

fun <E> SendChannel<E>.send(element: E, continuation: Continuation<*>): Any? = call(continuation) { send(element) }

/** StateFlowImpl.updateState: a null expected state sets the value unconditionally. */
fun <T> MutableStateFlow<T>.updateState(expectedState: Any?, newState: T): Boolean {
    if (expectedState == null) {
        value = newState
        return true
    }
    @Suppress("UNCHECKED_CAST")
    return compareAndSet(expectedState as T, newState)
}
