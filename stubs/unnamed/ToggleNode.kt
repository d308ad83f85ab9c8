// Stand-in for a compose-foundation node that runs one of two suspend bodies by its active flag.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ToggleNode(var active: Boolean, val whenActive: suspend () -> Any?, val whenInactive: suspend () -> Any?) {
    @Suppress("UNCHECKED_CAST")
    fun runWhenActive(continuation: kotlin.coroutines.Continuation<*>): Any? =
        whenActive.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    fun runWhenInactive(continuation: kotlin.coroutines.Continuation<*>): Any? =
        whenInactive.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
}
