// Stand-in for the collector handing each event to its receiver.
package unnamed

import android.content.Context

class EventCollector(
    val receiver: EventReceiver,
    val context: Context,
    val config: CollectorConfig,
    val state: CollectorState,
    val holder: StateHolder,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = receiver.receive(value)
}
