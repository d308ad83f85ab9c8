// Stand-in for kotlinx.coroutines' awaitCancellation (m) and delay (A) called with their continuation.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class l41 {
    public static Object m(Continuation completion) {
        return DelayKt.awaitCancellation(completion);
    }

    public static Object A(long timeMillis, Continuation completion) {
        return DelayKt.delay(timeMillis, completion);
    }
}
