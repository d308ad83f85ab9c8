package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Several mapped flows share this class; kind selects the mapping.
public final class FlowMapper implements Flow {
    public final Flow upstream;
    public final byte kind;

    public FlowMapper(Flow upstream, int kind) {
        this.upstream = upstream;
        // The kind is stored as a byte, so a value outside -128..127 would wrap to another kind.
        this.kind = (byte) kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        switch (kind) {
            case 15:
                // account state -> id of the signed-in account, or null
                return upstream.collect(new StagedCollector(collector, (byte) 3), completion);
            default:
                // Only kind 15 is handled. Other kinds fail when collected, not when constructed.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
