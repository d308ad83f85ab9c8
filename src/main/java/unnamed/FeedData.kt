package unnamed

/** The home content: the featured games (banners), the sections in order and the categories. */
data class FeedData(
    @JvmField val banners: ArrayList<ParsedKey>,
    @JvmField val sections: ArrayList<FeedSection>,
    @JvmField val categories: ArrayList<Category>,
)
