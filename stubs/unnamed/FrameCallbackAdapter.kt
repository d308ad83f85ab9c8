// Stand-in for Compose runtime's frame callback wrapper: hands the frame time to the wrapped action.
package unnamed

class FrameCallbackAdapter(val action: (Long) -> Any?, val kind: Byte) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = action(frameTimeNanos)
}
