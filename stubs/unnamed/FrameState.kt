// Stand-in for compose-runtime's Recomposer frame bookkeeping: the count of pending frame requests and the listeners told of a reset.
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class FrameState {
    @JvmField val pending = AtomicInteger()
    @JvmField val listeners = FrameListeners()
}
