// Stand-in for androidx.lifecycle's Lifecycle.Event.
package unnamed

enum class LifecycleEvent { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY }
