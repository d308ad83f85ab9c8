package unnamed

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Suggestions: nicknames for a new profile, in the device's language.
 */
interface RecommendApi {
    /**
     * A null language makes Retrofit leave the language parameter out of the request.
     */
    @GET("recommend/nicknames")
    suspend fun getNicknameSuggestions(
        @Query("language") language: String?,
        @Query("count") count: Int,
    ): ApiResponse<NicknameSuggestions>
}
