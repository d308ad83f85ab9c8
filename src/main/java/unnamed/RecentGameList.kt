package unnamed

import kotlinx.serialization.Serializable

/**
 * The account's recently played games, most recent first.
 */
@Serializable
data class RecentGameList(val entries: List<@Serializable(with = RecentGameSerializer::class) RecentGame>)
