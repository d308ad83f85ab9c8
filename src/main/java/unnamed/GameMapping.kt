package unnamed

/** The tags by their serial names, as the games row keeps them. */
fun tagNames(tags: List<GameTag>?): List<String> = (tags ?: emptyList()).map { it.name.lowercase() }

/**
 * A listed game as its games row. The catalog gives one image, which serves as icon and cover; it
 * carries no play count or orientation, so these start at 0 and portrait.
 */
fun GameItem.toEntity(): GameCard = GameCard(
    id, name, summary, category.key, tagNames(tags), iconUrl, iconUrl, ScreenOrientation.PORTRAIT.key, 0L,
    (tags ?: emptyList()).contains(GameTag.NEW), (tags ?: emptyList()).contains(GameTag.MULTIPLAYER),
)

/** A stored game as the screens show it; null when its category or orientation is not a known one. */
@Suppress("UNCHECKED_CAST")
fun Game.toGameItem(): ParsedKey? {
    // An unknown key drops the game instead of failing, so a row whose category has no
    // CategoryType entry is left out.
    val type = CategoryType.entries.firstOrNull { it.key == category } ?: return null
    val screen = ScreenOrientation.entries.firstOrNull { it.key == orientation } ?: return null
    // The unchecked cast holds only while the row's tags list contains strings.
    return ParsedKey(id, name, description, type, tags as List<String>, iconUrl, coverUrl, screen, playCount, isNew, multiplayer)
}
