package unnamed

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The games catalog: the home feed, one category's games and one game's detail.
 */
interface CatalogApi {
    @GET("catalog/home")
    suspend fun getHome(): ApiResponse<HomeFeed>

    /**
     * Retrofit fills the path with CategoryType.toString, so the key is sent, e.g. action.
     */
    @GET("catalog/categories/{category}/games")
    suspend fun getCategoryGames(@Path("category") category: CategoryType): ApiResponse<CategoryPage>

    @GET("catalog/games/{id}")
    suspend fun getGame(@Path("id") id: String): ApiResponse<GameDetail>
}
