// Stand-in for androidx.lifecycle's LifecycleEventObserver.
package unnamed

fun interface LifecycleObserver {
    fun onStateChanged(host: LifecycleHost, event: LifecycleEvent)
}
