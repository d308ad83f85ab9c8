package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector, which Kotlin code may not name; wraps the real one.
public final class SafeCollector implements FlowCollector<Object> {
    private final kotlinx.coroutines.flow.internal.SafeCollector<Object> collector;

    public SafeCollector(FlowCollector<Object> collector, CoroutineContext collectContext) {
        this.collector = new kotlinx.coroutines.flow.internal.SafeCollector<>(collector, collectContext);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return collector.emit(value, continuation);
    }

    public void releaseIntercepted() {
        collector.releaseIntercepted();
    }
}
