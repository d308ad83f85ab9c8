package unnamed

/** The load failed with this error. */
data class LoadResultError(@JvmField val error: Throwable) : LoadResult()
