// Stand-in for DataStore's write block run under the coordinator's lock: the store's update with the transform and the caller's context.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class t40 implements Function1<Object, Object> {
    private final w40 store;
    private final Object context;
    private final Object transform;

    public t40(w40 store, Object context, Object transform, Continuation completion) {
        this.store = store;
        this.context = context;
        this.transform = transform;
    }

    @Override
    public Object invoke(Object completion) {
        return store.write(transform, context, (Continuation) completion);
    }
}
