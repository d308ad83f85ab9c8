package unnamed

/** A one-time error message for the screen; retry says whether it offers to try again. */
data class ErrorEvent(@JvmField val text: TextResource, @JvmField val retry: Boolean)
