package unnamed

/**
 * A game as the screens show it (cards, sections, the detail sheet): players is the play count.
 */
data class ParsedKey(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val category: CategoryType,
    @JvmField val tags: List<String>,
    @JvmField val iconUrl: String,
    @JvmField val coverUrl: String,
    @JvmField val orientation: ScreenOrientation,
    @JvmField val players: Long,
    @JvmField val isNew: Boolean,
    @JvmField val multiplayer: Boolean,
)
