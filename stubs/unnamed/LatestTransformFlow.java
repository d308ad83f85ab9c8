package unnamed;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;

// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest's fields, which Kotlin code may not name.
public final class LatestTransformFlow {
    public final Function3<Object, Object, Object, Object> transform;
    public final Flow<Object> upstream;

    public LatestTransformFlow(Function3<Object, Object, Object, Object> transform, Flow<Object> upstream) {
        this.transform = transform;
        this.upstream = upstream;
    }
}
