package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CategoryType(val key: String) {
    /**
     * SerialName and key must stay equal: JSON uses one, paths the other.
     */
    @SerialName("action") ACTION("action"),
    @SerialName("puzzle") PUZZLE("puzzle"),
    @SerialName("casual") CASUAL("casual"),
    @SerialName("strategy") STRATEGY("strategy");

    /** The key, as a path or query value. */
    override fun toString(): String = key
}
