// Stand-in for kotlinx.coroutines' SendChannel.trySend in a form Java can call (the real one returns an inline class).
package unnamed

import kotlinx.coroutines.channels.SendChannel

object ChannelSends {
    @JvmStatic
    fun trySend(channel: SendChannel<Any?>, element: Any?): Boolean = channel.trySend(element).isSuccess
}
