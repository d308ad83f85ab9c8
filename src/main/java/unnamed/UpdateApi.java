package unnamed;

public interface UpdateApi {
    /**
     * Result arrives through the continuation, queried by platform, region and versionCode.
     */
    @Endpoint("app/client/update")
    Object checkUpdate(@QueryParam("platform") PlatformType platformType, @QueryParam("region") RegionType regionType, @QueryParam("versionCode") long versionCode, Continuation<? super ApiResponse<UpdateInfo>> continuation);
}
