// Stand-in for Compose's collectAsState: copies a flow's values into a state on the given scope.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object FlowStates {
    @JvmStatic
    fun collectInto(flow: Flow<*>, state: MutableState, scope: CoroutineScope) {
        scope.launch { flow.collect { state.setValue(it) } }
    }
}
