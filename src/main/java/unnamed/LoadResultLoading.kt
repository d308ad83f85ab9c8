package unnamed

/** Nothing to show yet. */
object LoadResultLoading : LoadResult()
