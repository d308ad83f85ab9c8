// Stand-in for kotlinx.coroutines.flow.Flow as the decompiled operators implement it (collect with the continuation passed in).
package unnamed

interface Flow {
    fun collect(collector: FlowCollector, continuation: Continuation): Any?
}
