// Stand-in for kotlinx.coroutines' flow collectors merged by kind; kinds 0 and 8 hand every value on to the downstream collector.
package unnamed

class ForwardingCollector(val downstream: FlowCollector, val kind: Int) : FlowCollector {
    override suspend fun emit(value: Any?) = when (kind) {
        0, 8 -> downstream.emit(value)
        else -> throw IllegalStateException("ForwardingCollector kind $kind")
    }
}
