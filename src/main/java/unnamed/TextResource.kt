package unnamed

import android.content.res.Resources

/**
 * A text shown to the user, given by its string resource, or as is in [text] (an error's own
 * message) with id 0.
 */
data class TextResource(@JvmField val id: Int, @JvmField val text: String?) {
    constructor(id: Int) : this(id, null)

    /** The text to show: the string resource, or the text as is for id 0. */
    fun resolve(resources: Resources): String = if (id == 0) text ?: "" else resources.getString(id)
}
