package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The download preferences read as the last offered version (map { LastCheck.read(it) }).
 */
class FlowWrapper(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each preferences value maps to one LastCheck, in the same order.
        upstream.collect { prefs -> collector.emit(LastCheck.read(prefs as PreferenceReader)) }
    }
}
