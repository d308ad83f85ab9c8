package unnamed

import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Sessions: a new account with its token, a fresh token for a stale one, and sign-out. Built on
 * the client without the auth interceptor, so the token goes in the header given.
 */
interface AuthApi {
    /**
     * No Authorization header here: the returned session carries the first token.
     */
    @POST("auth/account")
    suspend fun createAccount(): ApiResponse<AccountSession>

    @POST("auth/refresh")
    suspend fun refresh(@Header("Authorization") authorization: String): ApiResponse<AccountSession>

    @POST("auth/logout")
    suspend fun signOut(@Header("Authorization") authorization: String): ApiResponse<Unit>
}
