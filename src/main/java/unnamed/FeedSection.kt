package unnamed

/** One home section: its key, its title and its games in order. */
data class FeedSection(
    @JvmField val key: String,
    @JvmField val title: String,
    @JvmField val items: ArrayList<ParsedKey>,
)
