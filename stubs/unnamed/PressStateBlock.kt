// Stand-in for the material3 gesture lambdas launched on a press, merged by kind; kind 1 marks the long press in the state flow and runs the action.
package unnamed

class PressStateBlock(val state: StateFlowImpl, val body: PressCallback, completion: kotlin.coroutines.Continuation<*>?, val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = when (kind.toInt()) {
        1 -> {
            state.updateState(null, true)
            body.onLongPress()
            Unit
        }
        else -> throw IllegalStateException("PressStateBlock kind $kind")
    }
}
