// Stand-in for kotlin's SequenceScope as a restricted suspend lambda calls it: yield with the continuation passed in, bridged to the real scope.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SequenceYielder(@JvmField val scope: SequenceScope<Any?>) {
    @Suppress("UNCHECKED_CAST")
    fun yieldValue(continuation: kotlin.coroutines.Continuation<Any?>, value: Any?): Any? {
        val step: suspend SequenceScope<Any?>.() -> Unit = { yield(value) }
        return step.startCoroutineUninterceptedOrReturn(scope, continuation as kotlin.coroutines.Continuation<Unit>)
    }
}
