// Stand-in for kotlinx.coroutines' shared-flow collectors merged by kind; kind 8 marks that a value came and hands it on.
package unnamed

class SinkAdapter(val seen: FlagHolder, val downstream: ValueCollector, val kind: Int) : ValueCollector {
    override suspend fun emit(value: Any?) = when (kind) {
        8 -> {
            seen.element = true
            downstream.emit(value)
        }
        else -> throw IllegalStateException("SinkAdapter kind $kind")
    }
}
