// Stand-in for the merged runnables on an ActionModeHost (kind 3: finish the action mode shown).
package unnamed

class HostRunnable(val host: ActionModeHost, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> host.actionMode?.finish()
        }
    }
}
