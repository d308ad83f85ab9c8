// Stand-in for kotlinx.coroutines' StateFlowImpl in the called form: collect collects it with the continuation passed in.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public abstract class CollectableFlow implements Flow<Object> {
    public static Object collect(CollectableFlow flow, FlowCollector collector, Continuation completion) {
        return flow.collect(collector, completion);
    }
}
