// Stand-in for a Compose runtime observer that records, per watch key, the state objects read while a block runs.
package unnamed

abstract class SubscriptionManager {
    val reads = LinkedHashMap<Any?, MutableSet<Any?>>()
    var watching: Any? = null

    fun readObserverFor(key: Any?): Bound = Bound { state -> reads.getOrPut(key) { LinkedHashSet() }.add(state) }

    fun beginWatch(key: Any?) {
        watching = key
    }

    fun endWatch() {
        watching = null
    }

    open fun dispose() {
        reads.clear()
    }
}
