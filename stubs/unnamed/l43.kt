// Stand-in for kotlinx.coroutines' coroutineScope under its obfuscated name, with the continuation passed in.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object l43 {
    @Suppress("UNCHECKED_CAST")
    fun u(block: suspend (CoroutineScope) -> Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { coroutineScope { block(this) } }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
}
