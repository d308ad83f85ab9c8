// Stand-in for kotlinx.coroutines' flow terminal operators in the called form (first).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowTerminals {
    public static Object first(Flow flow, Continuation completion) {
        return FlowKt.first(flow, completion);
    }

    public static Object first(Flow flow, Function2 predicate, Continuation completion) {
        return FlowKt.first(flow, predicate, completion);
    }
}
