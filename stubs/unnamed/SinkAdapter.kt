// Stand-in for kotlinx.coroutines' shared-flow collectors merged by kind; kind 8 marks that a value came and hands it on.
package unnamed

class SinkAdapter(val seen: BooleanRef, val downstream: FlowCollector, val kind: Int) : FlowCollector {
    override suspend fun emit(value: Any?) = when (kind) {
        8 -> {
            seen.element = true
            downstream.emit(value)
        }
        else -> throw IllegalStateException("SinkAdapter kind $kind")
    }
}
