// Stand-in for kotlinx.coroutines' ChannelResult.getOrNull in a callable form.
package unnamed

import kotlinx.coroutines.channels.ChannelResult

object ReceiveResult {
    fun valueOrNull(result: ChannelResult<Any?>): Any? = result.getOrNull()
}
