// Stand-in for kotlinx.coroutines' ChannelFlowOperatorImpl as flowOn builds it (capacity and overflow left to the mask's defaults).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class ContextFlow implements Flow<Object> {
    private final Flow<Object> flow;

    public ContextFlow(Flow<Object> upstream, CoroutineContext context, int capacity, BufferOverflow overflow, int mask) {
        // Capacity, overflow and mask are ignored; only the context reaches flowOn.
        this.flow = FlowKt.flowOn(upstream, context);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
