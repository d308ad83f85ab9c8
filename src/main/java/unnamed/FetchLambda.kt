/*
 * Runs one of two suspending reads of a CatalogRepository as a coroutine lambda. Kind 0 calls
 * store.getHome() and any other kind calls preferences.getRecentGames(20). invoke builds a fresh
 * instance bound to the caller's continuation and starts it. invokeSuspend starts the read on its
 * first call and, when resumed later, returns the result it is given.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class FetchLambda(
    val source: CatalogRepository,
    completion: Continuation?,
    kind: Byte,
) : CoroutineLambda(1, completion), Function1<Any?, Any?> {
    var started = false
    val kind: Byte = kind.toByte()
    /**
     * This instance is never run itself; its kind and source are copied into a new one.
     */
    override fun invoke(completion: Any?): Any? {
        val currentKind = this.kind
        val handle = completion as Continuation
        val value = when (currentKind.toInt()) {
            0 -> {
                FetchLambda(source, handle, 0)
            }
            else -> {
                FetchLambda(source, handle, 1)
            }
        }
        return value.invokeSuspend(Unit)
    }
    override fun invokeSuspend(result: Any?): Any? {
        val currentKind = this.kind
        val d = source
        return when (currentKind.toInt()) {
            0 -> {
                // A second call is the resumption after the read suspended.
                if (started) {
                    return result
                }
                started = true
                return (suspend { d.store.getHome() }).startCoroutineUninterceptedOrReturn(this)
            }
            else -> {
                if (started) {
                    return result
                }
                started = true
                return (suspend { d.preferences.getRecentGames(20) }).startCoroutineUninterceptedOrReturn(this)
            }
        }
    }
}
