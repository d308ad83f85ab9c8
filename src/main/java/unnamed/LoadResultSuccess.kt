package unnamed

/** Content to show. */
data class LoadResultSuccess(@JvmField val value: Any?) : LoadResult()
