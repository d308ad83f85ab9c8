// Stand-in for the flow kotlinx.coroutines' combine(vararg flows, transform) returns.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class CombinedFlows(flows: Array<out Flow<Any?>>, transform: suspend (Array<Any?>) -> Any?, kind: Byte) :
    Flow<Any?> by combine(*flows, transform = transform)
