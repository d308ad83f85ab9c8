// Stand-in for compose-ui's NestedScrollDispatcher as NestedScrollNode fills it (attached node, last parent, scope and its provider).
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScrollDispatcher {
    var attachedNode: NestedScrollNode? = null
    var lastParent: NestedScrollNode? = null
    var scopeCallback: () -> Any? = CoreUtils.NO_OP
    var scope: CoroutineScope? = null
}
