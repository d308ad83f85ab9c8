package unnamed

/**
 * A text shown to the user, given by its string resource.
 */
data class TextResource(@JvmField val id: Int)
