// Stand-in for kotlinx.coroutines' FusibleFlow (a flow that takes a context into itself) and its fuse.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public interface MergeableFlow extends Flow<Object> {
    /**
     * Ignores capacity and overflow, which kotlinx.coroutines' fuse applies as a buffer.
     */
    static Flow<Object> fuse(MergeableFlow flow, CoroutineContext context, int capacity, BufferOverflow overflow, int mask) {
        return FlowKt.flowOn(flow, context);
    }
}
