// Stand-in for Compose runtime's invalidation handle: runs the given invalidate action.
package unnamed

class InvalidationImpl(val onInvalidate: () -> Unit) {
    fun invalidate() = onInvalidate()
}
