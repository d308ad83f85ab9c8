package unnamed

/**
 * A one-time message for the screen to show, such as "You are up to date".
 */
data class MessageEvent(@JvmField val text: TextResource)
