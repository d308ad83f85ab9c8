package unnamed

/**
 * Wraps the error without reading it, so any Throwable maps.
 */
object ErrorMapper {
    /** A failed load as the state shows it. */
    fun toErrorInfo(error: Throwable): LoadResultError = LoadResultError(error)
}
