package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Platform(val key: String) {
    @SerialName("android") ANDROID("android"),
    /**
     * The SerialName and the key must stay equal so that JSON values and query values agree.
     */
    @SerialName("web") WEB("web");

    /** The key, as a query value. */
    override fun toString(): String = key
}
