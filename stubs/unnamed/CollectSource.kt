// Stand-in for a kotlinx.coroutines flow operator's collect with the continuation passed in.
package unnamed

interface CollectSource {
    fun runWithLock(collector: FlowCollector, completion: Continuation?): Any?
}
