// Stand-in for a compose-ui node that redraws on signals: its pending invalidation and the signal channel.
package unnamed

class FrameDrivenNode(var invalidation: Any?, val signals: kotlinx.coroutines.channels.ReceiveChannel<Any?>?)
