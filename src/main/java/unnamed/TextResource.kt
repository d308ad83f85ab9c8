package unnamed

/** A text given by its string resource id. */
data class TextResource(val id: Int)
