// Stand-in for a search client: a term or a filter map (with a result limit) answered by the given suspend search.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SearchClient(val search: suspend (Any?, Int?) -> Any?) {
    @Suppress("UNCHECKED_CAST")
    fun query(term: String, continuation: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { search(term, null) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)

    companion object {
        // query(filters, limit) in the called form: offset and the defaults mask after the continuation.
        @Suppress("UNCHECKED_CAST")
        fun queryWithDefaults(client: SearchClient, filters: Map<String, Any?>, limit: Any?, offset: Any?, continuation: kotlin.coroutines.Continuation<*>, defaults: Int, marker: Any?): Any? =
            (suspend { client.search(filters, limit as Int?) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }
}
