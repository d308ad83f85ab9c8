// Stand-in for a source of events collected by LifecycleCollectJob kind 2.
package unnamed

class EventSource(val events: kotlinx.coroutines.flow.Flow<Any?>)
