// Stand-in for Compose runtime's MonotonicFrameClock of a context (n) and its withFrameNanos (a): no frames, the frame comes at once.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class vc1 {
    private static final vc1 CLOCK = new vc1();

    public static vc1 n(CoroutineContext context) {
        return CLOCK;
    }

    public Object a(Continuation completion, Function1 onFrame) {
        return onFrame.invoke(System.nanoTime());
    }
}
