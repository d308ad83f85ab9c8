// Stand-in for the Compose runtime's merged frame-callback lambdas (kind 16: a frame callback that does nothing).
package unnamed

class FrameAction(val kind: Byte) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = when (kind.toInt()) {
        else -> Unit
    }
}
