package unnamed

import kotlinx.serialization.Serializable

/**
 * The home page: featured games, then titled sections, then the categories to browse.
 */
@Serializable
data class HomeFeed(
    val items: List<GameItem>,
    val sections: List<HomeSection>,
    val categories: List<CategoryEntry>,
)
