package unnamed

/**
 * A request the server answered without success: the HTTP status, the error code ("http_<status>"
 * for a bare HTTP failure, else the envelope's code) and the server's message.
 */
class HttpStatusException(
    @JvmField val status: Int,
    @JvmField val code: String,
    override val message: String,
) : RuntimeException(message)
