// Stand-in for calling kotlinx.coroutines' suspend emit, collect, receive and join (and Compose's pointer handler) with the continuation passed in, as the decompiled code does.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.flow.FlowCollector<Any?>.emit(value: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
    (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.flow.Flow<Any?>.runSuspend(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, continuation: kotlin.coroutines.Continuation<*>?): Any? =
    (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

@Suppress("UNCHECKED_CAST")
fun <E> kotlinx.coroutines.channels.ReceiveChannel<E>.receive(continuation: kotlin.coroutines.Continuation<*>): Any? =
    (suspend { receive() }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)

@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.Job.join(continuation: kotlin.coroutines.Continuation<*>): Any? =
    (suspend { join() }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)

// PointerInputEventHandler's suspend PointerInputScope.invoke() with the scope and continuation passed in.
@Suppress("UNCHECKED_CAST")
fun androidx.compose.ui.input.pointer.PointerInputEventHandler.invoke(scope: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? {
    val handler = this
    return (suspend { with(handler) { (scope as androidx.compose.ui.input.pointer.PointerInputScope).invoke() } })
        .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
}

@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.Deferred<Any?>.await(continuation: kotlin.coroutines.Continuation<*>): Any? =
    (suspend { await() }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)

@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.channels.ChannelIterator<Any?>.hasNext(continuation: kotlin.coroutines.Continuation<*>): Any? =
    (suspend { hasNext() }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)

@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.flow.Flow<Any?>.collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, continuation: kotlin.coroutines.Continuation<*>): Any? =
    (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
