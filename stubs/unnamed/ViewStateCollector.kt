// Stand-in for the merged collector lambda: each value goes to the suspend action.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ViewStateCollector(val action: Function2<Any?, Any?, Any?>, val owner: ViewState, val completion: kotlin.coroutines.Continuation<Any?>?, val kind: Int) :
    kotlinx.coroutines.flow.FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (action as suspend (Any?) -> Any?).invoke(value)
    }
}
