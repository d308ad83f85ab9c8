package unnamed

/** One category chip of the home screen, by its key (a CategoryType key). */
data class Category(@JvmField val key: String)
