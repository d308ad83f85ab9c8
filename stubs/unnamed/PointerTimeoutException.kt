// Stand-in for compose-ui's PointerEventTimeoutCancellationException.
package unnamed

class PointerTimeoutException(val time: Long) : java.util.concurrent.CancellationException("Timed out waiting for $time ms")
