package unnamed

/** An entry as stored, every field optional. */
data class RawEntry(val id: String?, val title: String?, val body: String?, val timestamp: Long?)
