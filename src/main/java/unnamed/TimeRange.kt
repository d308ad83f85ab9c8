package unnamed

/**
 * Nothing here checks that from is at most until.
 */
data class TimeRange(val from: Long, val until: Long)
