// Stand-in for kotlinx.coroutines' flow collectors merged by kind; kind 8 hands every value on to the downstream collector.
package unnamed

class ForwardingCollector(val downstream: ValueCollector, val kind: Int) : ValueCollector {
    override suspend fun emit(value: Any?) = when (kind) {
        8 -> downstream.emit(value)
        else -> throw IllegalStateException("ForwardingCollector kind $kind")
    }
}
