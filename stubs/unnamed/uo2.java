// Stand-in for kotlinx.coroutines' StateFlowImpl in the called form: j collects it with the continuation passed in.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public abstract class uo2 implements Flow<Object> {
    public static Object j(uo2 flow, FlowCollector collector, Continuation completion) {
        return flow.collect(collector, completion);
    }
}
