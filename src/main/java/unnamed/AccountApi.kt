package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * The signed-in account (the session token goes with each request): profile, nickname, avatar
 * and recently played games.
 */
interface AccountApi {
    @GET("account/profile")
    suspend fun getProfile(): ApiResponse<UserProfile>

    @PUT("account/profile/nickname")
    suspend fun updateNickname(@Body update: NicknameUpdate): ApiResponse<UserProfile>

    @PUT("account/profile/avatar")
    suspend fun uploadAvatar(@Body upload: AvatarUpload): ApiResponse<UserProfile>

    /**
     * limit caps how many recent games come back. Each body arrives in the ApiResponse envelope,
     * where requireBody turns a failure into HttpStatusException.
     */
    @GET("account/recent")
    suspend fun getRecentGames(@Query("limit") limit: Int): ApiResponse<RecentGameList>
}
