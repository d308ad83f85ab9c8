package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** The upstream flow with each value passed through the StagedCollector of the given stage. */
public final class StagedFlow implements Flow {
    public final Flow upstream;
    public final byte stage;

    public StagedFlow(Flow upstream, int stage) {
        this.upstream = upstream;
        // Narrowed to a byte; a stage above 127 wraps, e.g. 200 becomes -56.
        this.stage = (byte) stage;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        // Nothing runs until collect, and each collection gets its own StagedCollector.
        return upstream.collect(new StagedCollector(collector, stage), completion);
    }
}
