// Stand-in for a Compose content host: the entry whose body is running now.
package unnamed

class ContentHost {
    val current = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)
}
