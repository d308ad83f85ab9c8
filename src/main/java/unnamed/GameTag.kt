/*
 * A game's catalog tags; tagNames stores each as its lowercased name, which equals its serial
 * name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class GameTag {
    @SerialName("multiplayer") MULTIPLAYER,
    @SerialName("offline") OFFLINE,
    @SerialName("new") NEW,
}
