// Stand-in for compose-ui's AndroidTextToolbar state: its view, session, optional callbacks transform and the action mode shown.
package unnamed

class ActionModeHost(val view: android.view.View, val session: ActionModeSession, val transform: Function1<Any?, Any?>?) {
    var showRunnable: Runnable? = null
    var finishRunnable: Runnable? = null
    var actionMode: android.view.ActionMode? = null
}
