package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

// Stand-in for kotlinx.coroutines' catchImpl over a Flow stand-in.
public final class FlowCatching {
    private FlowCatching() {
    }

    public static Object catchImpl(Flow upstream, FlowCollector<Object> collector, Continuation<Object> continuation) {
        kotlinx.coroutines.flow.Flow<Object> flow = new kotlinx.coroutines.flow.Flow<Object>() {
            @Override
            public Object collect(FlowCollector<? super Object> downstream, Continuation<? super kotlin.Unit> frame) {
                return upstream.collect((FlowCollector<Object>) downstream, (Continuation<Object>) frame);
            }
        };
        return FlowKt.catchImpl(flow, collector, continuation);
    }
}
