package unnamed

/** The call that fetches one game's detail. */
class GameFetch(val source: CatalogRepository, val id: String) : suspend () -> ApiResponse<GameDetail> {
    /**
     * Each invoke asks the store again; nothing is cached here.
     */
    override suspend fun invoke(): ApiResponse<GameDetail> = source.store.getGame(id)
}
