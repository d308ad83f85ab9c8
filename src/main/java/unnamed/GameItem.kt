package unnamed

import kotlinx.serialization.Serializable

/**
 * A game as the catalog lists it.
 */
@Serializable
data class GameItem(
    val id: String,
    val name: String,
    val summary: String,
    val category: CategoryType,
    val iconUrl: String,
    val rating: Double,
    val size: Long,
    val platform: Platform,
    val version: String,
    val packageName: String,
    val tags: List<GameTag>? = null,
)
