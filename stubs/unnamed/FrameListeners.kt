// Stand-in for compose-runtime's list of frame listeners: a dispatch runs the callback on each.
package unnamed

class FrameListeners {
    @JvmField val listeners = ArrayList<Any?>()

    fun dispatch(callback: (Any?) -> Unit) {
        listeners.toList().forEach(callback)
    }
}
