// Stand-in for a Compose content entry: its body, awaited while the entry is current.
package unnamed

class ContentEntry(val body: kotlinx.coroutines.Deferred<Any?>)
