// Stand-in for kotlinx.coroutines' Mutex in the called form (lock with the continuation passed in, unlock).
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class Mutex {
    private val mutex = kotlinx.coroutines.sync.Mutex()

    @Suppress("UNCHECKED_CAST")
    fun lock(completion: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { mutex.lock(null) }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)

    fun unlock(owner: Any?) = mutex.unlock(owner)
}
