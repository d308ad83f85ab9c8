/*
 * Retrofit suspend call: GET app/client/update with platform, region and versionCode as query
 * parameters, resuming with an ApiResponse of UpdatePayload.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UpdateApi {
    @GET("app/client/update")
    Object checkUpdate(@Query("platform") Platform platformType, @Query("region") RegionType regionType, @Query("versionCode") long versionCode, Continuation<? super ApiResponse<UpdatePayload>> continuation);
}
