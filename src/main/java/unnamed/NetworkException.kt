package unnamed

/**
 * A request that got no answer (connection, timeout or other I/O failure).
 */
class NetworkException(message: String, cause: Throwable?) : RuntimeException(message, cause)
