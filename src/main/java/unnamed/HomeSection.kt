package unnamed

import kotlinx.serialization.Serializable

/**
 * The subtitle may be missing from the JSON and then defaults to null, while items is required.
 */
@Serializable
data class HomeSection(
    val title: String,
    val subtitle: String? = null,
    val items: List<GameItem>,
)
