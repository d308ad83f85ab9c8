// Stand-in for kotlinx.coroutines' flow builders' flows (kind 28: SafeFlow of flow { }).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class BlockFlow implements Flow<Object> {
    private final Function2 block;
    private final byte kind;

    public BlockFlow(Function2 block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        switch (kind) {
            case 28:
                return FlowKt.flow(block).collect(collector, continuation);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
