/*
 * Serializable response body listing one category's games.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CategoryPage(val games: List<GameItem>)
