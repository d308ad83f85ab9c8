// Stand-in for compose-ui's FloatingTextActionModeCallback: two items; destroying the mode completes the signal.
package unnamed

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class ActionModeCallbackAdapter(val callbacks: ActionModeCallbacks) : ActionMode.Callback2() {
    /**
     * Both items are always added; compose adds only those with a callback.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        menu.add(0, 0, 0, "0")
        menu.add(0, 1, 1, "1")
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        if (item.itemId == 0) callbacks.first() else callbacks.second()
        mode.finish()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        callbacks.signal.done.complete(Unit)
    }
}
