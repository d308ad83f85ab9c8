package unnamed

/** A failure the app explains to the user with [text]. */
class AppException(val text: TextResource, cause: Throwable?) : RuntimeException(cause)
