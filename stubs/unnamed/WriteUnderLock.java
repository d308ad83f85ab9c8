// Stand-in for DataStore's write block run under the coordinator's lock: the store's update with the transform and the caller's context.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class WriteUnderLock implements Function1<Object, Object> {
    private final DataStoreImpl store;
    private final Object context;
    private final Object transform;

    public WriteUnderLock(DataStoreImpl store, Object context, Object transform, Continuation completion) {
        this.store = store;
        this.context = context;
        this.transform = transform;
    }

    @Override
    public Object invoke(Object completion) {
        return store.write(transform, context, (Continuation) completion);
    }
}
