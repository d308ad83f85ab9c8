// Stand-in for the posted start of a floating action mode on the host's view.
package unnamed

class ShowActionModeRunnable(val host: ActionModeHost, val callbacks: ActionModeCallbacks, val signal: ActionModeSignal, val kind: Int) : Runnable {
    override fun run() {
        host.actionMode = host.view.startActionMode(ActionModeCallbackAdapter(callbacks), 1)
    }
}
