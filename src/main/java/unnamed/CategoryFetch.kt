package unnamed

/** The call that fetches one category's games. */
class CategoryFetch(val source: CatalogRepository, val type: CategoryType) : suspend () -> ApiResponse<CategoryPage> {
    /**
     * Every invoke makes a new request; nothing is cached here.
     */
    override suspend fun invoke(): ApiResponse<CategoryPage> = source.store.getCategoryGames(type)
}
