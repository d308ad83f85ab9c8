// Stand-in for Room's invalidation lambdas (kind 5: read the changed tables on the connection given).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class InvalidationLambda implements Function2<Object, Object, Object> {
    private final TriggerBasedInvalidationTracker tracker;
    private final int kind;

    /**
     * The second argument is dropped, and only kind 5 runs, unlike Room's lambdas.
     */
    public InvalidationLambda(TriggerBasedInvalidationTracker tracker, Object unused, int kind) {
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
