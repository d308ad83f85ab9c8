// Stand-in for the text toolbar's action-mode callbacks: the signal, the two item actions and the view.
package unnamed

class ActionModeCallbacks(val signal: ActionModeSignal, val first: () -> Unit, val second: () -> Unit, val view: android.view.View)
