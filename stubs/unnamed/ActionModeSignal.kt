// Stand-in for the text toolbar's completion signal: done completes when the action mode is destroyed.
package unnamed

class ActionModeSignal {
    val done = kotlinx.coroutines.CompletableDeferred<Any?>()
}
