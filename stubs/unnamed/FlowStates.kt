// Stand-in for Compose's collectAsState: copies a flow's values into a state, on the given scope or while
// the calling point is in the composition (a LaunchedEffect that collects).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object FlowStates {
    @JvmStatic
    fun collectInto(flow: Flow<*>, state: MutableState, scope: CoroutineScope) {
        scope.launch { flow.collect { state.setValue(it) } }
    }

    /** Runs action on each value of the flow while this point is in the composition. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchedCollect(flow: Flow<*>, composer: Composer, action: (Any?) -> Unit) {
        if (composer.rememberedValue() === ComposerSentinels.EMPTY) {
            val block: suspend (Any?) -> Unit = { flow.collect { action(it) } }
            composer.updateRememberedValue(LaunchedEffectJob(composer.composition.effectScope, block as (Any?, Any?) -> Any?))
        }
    }

    /** A remembered state that follows the flow's values while this point is in the composition. */
    @JvmStatic
    fun collectAsState(flow: Flow<*>, composer: Composer): MutableState {
        var state = composer.rememberedValue()
        if (state === ComposerSentinels.EMPTY) {
            // Starts at null, unlike collectAsState, which starts from its initial value.
            state = SqlUtil.mutableStateOf(null)
            composer.updateRememberedValue(state)
        }
        val target = state as MutableState
        launchedCollect(flow, composer) { target.value = it }
        return target
    }
}
