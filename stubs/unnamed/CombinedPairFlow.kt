// Stand-in for the flow kotlinx.coroutines' combine(flow, flow, transform) returns.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class CombinedPairFlow(first: Flow<Any?>, second: Flow<Any?>, transform: suspend (Any?, Any?) -> Any?, kind: Byte) :
    Flow<Any?> by combine(first, second, transform)
