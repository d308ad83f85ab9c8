package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// Stand-in for kotlinx.coroutines' flow helpers (invokeSafely of onCompletion, MutableStateFlow).
public final class FlowSupport {
    private FlowSupport() {
    }

    public static Object invokeSafely(FlowCollector<Object> collector, Function3<Object, Object, Object, Object> action, Throwable cause, Continuation<Object> continuation) {
        try {
            return action.invoke(collector, cause, continuation);
        } catch (Throwable e) {
            if (cause != null && cause != e) {
                e.addSuppressed(cause);
            }
            throw e;
        }
    }

    public static MutableStateFlow<Object> mutableStateFlow(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
