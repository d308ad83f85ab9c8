// Stand-in for kotlinx.coroutines' Mutex in the called form (e = lock, b = unlock).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.MutexImpl

class ip1 : MutexImpl(false) {
    fun e(completion: Continuation<Any?>): Any? = (suspend { lock(null) }).startCoroutineUninterceptedOrReturn(completion)

    fun b(owner: Any?) = unlock(owner)
}
