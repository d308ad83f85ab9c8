// Stand-in for Room's invalidation lambdas (kind 5: read the changed tables on the connection given).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class e82 implements Function2<Object, Object, Object> {
    private final g43 tracker;
    private final int kind;

    public e82(g43 tracker, Object unused, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection, Object completion) {
        if (kind != 5) {
            throw new IllegalStateException("kind " + kind);
        }
        return tracker.changedTables(connection, (Continuation) completion);
    }
}
