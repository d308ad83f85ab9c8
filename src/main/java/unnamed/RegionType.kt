package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RegionType(val key: String) {
    /**
     * SerialName and key use the same spelling, so JSON and query values match.
     */
    @SerialName("cn") CN("cn"),
    @SerialName("global") GLOBAL("global");

    /** The key, as a query value. */
    override fun toString(): String = key
}
