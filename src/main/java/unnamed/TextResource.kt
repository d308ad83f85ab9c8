package unnamed

/**
 * A text shown to the user, given by its string resource, or as is in [text] (an error's own
 * message) with id 0.
 */
data class TextResource(@JvmField val id: Int, @JvmField val text: String?) {
    constructor(id: Int) : this(id, null)
}
