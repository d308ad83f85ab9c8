package unnamed

/** A failure the app explains to the user with [text]. */
class AppException(val text: ResourceText, cause: Throwable?) : RuntimeException(cause)
