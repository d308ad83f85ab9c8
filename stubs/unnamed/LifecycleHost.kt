// Stand-in for androidx.lifecycle's LifecycleRegistry: its state, observers, and events moving the state.
package unnamed

class LifecycleHost {
    var state = LifecycleState.INITIALIZED
    private val observers = ArrayList<LifecycleObserver>()

    // A new observer is brought up to the current state with the events on the way.
    fun addObserver(observer: LifecycleObserver) {
        observers.add(observer)
        if (state >= LifecycleState.CREATED) observer.onStateChanged(this, LifecycleEvent.ON_CREATE)
        if (state >= LifecycleState.STARTED) observer.onStateChanged(this, LifecycleEvent.ON_START)
        if (state >= LifecycleState.RESUMED) observer.onStateChanged(this, LifecycleEvent.ON_RESUME)
    }

    fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    fun handleLifecycleEvent(event: LifecycleEvent) {
        state = when (event) {
            LifecycleEvent.ON_CREATE, LifecycleEvent.ON_STOP -> LifecycleState.CREATED
            LifecycleEvent.ON_START, LifecycleEvent.ON_PAUSE -> LifecycleState.STARTED
            LifecycleEvent.ON_RESUME -> LifecycleState.RESUMED
            LifecycleEvent.ON_DESTROY -> LifecycleState.DESTROYED
        }
        // Sends the event even when the state is unchanged; LifecycleRegistry sends nothing then.
        for (observer in ArrayList(observers)) observer.onStateChanged(this, event)
    }
}
