package unnamed

/**
 * The home screen's state: the feed, the selected category with its games, whether a forced
 * refresh runs, and the stored row of the game whose detail is open.
 */
data class UiState(
    @JvmField val feed: LoadResult,
    @JvmField val selectedCategory: Category?,
    @JvmField val categoryItems: LoadResult,
    @JvmField val isRefreshing: Boolean,
    @JvmField val detail: Game?,
)
