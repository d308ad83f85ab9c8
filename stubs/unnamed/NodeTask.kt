// Stand-in for compose-foundation's MagnifierNode launch blocks picked by kind: 3 updates the magnifier's content after each drawn frame.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class NodeTask(@JvmField val node: MagnifierNode, completion: kotlin.coroutines.Continuation<Any?>?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val block: suspend () -> Unit = {
            while (true) {
                node.frameCallback?.receive()
                (node.layer as? LayerImpl)?.updateContent()
            }
        }
        return block.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
    }
}
