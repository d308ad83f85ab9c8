/*
 * Keeps the local account store in step with the remote profile service. Remote calls run as task
 * blocks inside coroutineScope, and their ApiResponse is unwrapped with requireBody before the
 * returned UserProfile is written to settingsLocal. Account creation builds its own authenticated
 * client from hostClient, because the new token is not stored yet. Logout clears local state first
 * and hands the remaining cleanup to appScope.
 */
package unnamed

import com.kaicn.lelebaoku.R

import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * 账号数据仓库
 * 处理账号创建、资料同步、头像提交与退出登录
 *
 * @param settingsLocal 本地账号存储
 * @param userSession   账号会话服务
 * @param profileApi    资料接口
 * @param hostClient    网络客户端与序列化配置
 * @param appScope      应用全局协程作用域
 */
class AccountRepository(
    val settingsLocal: SettingsStore,
    val userSession: SessionManager,
    val profileApi: AccountApi,
    val hostClient: NetworkCaller,
    val appScope: CoroutineScope
) {

    /**
     * Created once, on first access, from settingsLocal.snapshots; accountApi below is built the
     * same way and differs only in the numeric argument.
     */
    val loginState by lazy(FlowMappingInitializer(settingsLocal.snapshots, 11))

    val accountApi by lazy(FlowMappingInitializer(settingsLocal.snapshots, 12))

    /**
     * 获取当前用户资料
     */
    suspend fun fetchProfile(): UserProfile {
        return (coroutineScope(RepositoryRequestTask(this, null, 0)) as ApiResponse<UserProfile>).requireBody()
    }

    suspend fun prepareAvatarStatus(): Any? {
        // Unlike fetchProfile, a failed Result gives null instead of throwing.
        return (coroutineScope(RepositoryRequestTask(this, null, 1)) as Result<*>).getOrNull()
    }

    /**
     * 同步远端资料到本地
     */
    suspend fun refresh() {
        val state = settingsLocal.snapshots.first() as SettingsSnapshot
        // 无凭据但已有缓存令牌时直接返回
        if (state.cached == null && state.appVersion.length > 0) return
        val profile = fetchProfile()
        // The account key is saved whenever the fetch succeeds, even when state.cached is null;
        // only the profile depends on credentials.
        settingsLocal.saveAccountKey(profile.accountKey)
        // 无凭据时不保存资料
        if (state.cached == null) return
        settingsLocal.saveProfile(profile)
    }

    /**
     * 创建账号并以新令牌设置头像与昵称，最后保存登录信息
     *
     * @param nickname 昵称（去除首尾空白后最多 20 个字符）
     * @param avatar   可选头像
     */
    suspend fun updateRemoteAvatar(
        nickname: String,
        avatar: ImageData?
    ): UserProfile {
        // For example, "  Alice  " becomes "Alice", and a 25-character name keeps its first 20
        // characters.
        val trimmedName = nickname.trim().take(20)
        val account = userSession.createAccount()
        val token = account.first
        var profile = account.second

        // 以新令牌构建带认证拦截器的接口实例
        val builder = (hostClient.httpClient as HttpClient).newBuilder()
        builder.interceptors.add(AuthInterceptor(token, 1))
        val api = ApiFactory.build(HttpClient(builder), hostClient.serializer as Json)
            .create(AccountApi::class.java)

        if (avatar != null) {
            profile = (coroutineScope(AvatarUploadTask(api, this, avatar, null, 1)) as ApiResponse<UserProfile>).requireBody()
        }
        // The name is compared with the profile from the upload when there was one, so an
        // unchanged name costs no request.
        if (trimmedName != profile.nickname) {
            profile = (coroutineScope { (CoroutineTask(api, trimmedName, null, 5) as suspend () -> Any?)() } as ApiResponse<UserProfile>).requireBody()
        }

        // Login is saved last, so if either request above throws, nothing is stored locally.
        settingsLocal.updateLogin(profile, CachedValue(token, false))
        return profile
    }

    /**
     * 清除本地登录信息，并在应用作用域中执行后续清理
     */
    suspend fun logout() {
        if ((settingsLocal.snapshots.first() as SettingsSnapshot).cached == null) return
        settingsLocal.updateLogin(null, null)
        // The cleanup is launched in appScope, so it is not tied to the caller's coroutine, and
        // logout returns without waiting for it.
        appScope.launch(block = RepositoryCleanupTask(this, null, 2))
    }

    /**
     * 退出远端会话
     */
    suspend fun deleteRemoteAvatar() {
        userSession.signOut()
    }

    /**
     * 提交字符串资料并保存返回的资料
     */
    suspend fun updateNickname(value: String): UserProfile {
        val meta = (coroutineScope { (CoroutineTask(this@AccountRepository, value, null, 7) as suspend () -> Any?)() } as ApiResponse<UserProfile>).requireBody()
        settingsLocal.saveProfile(meta)
        return meta
    }

    /**
     * 提交新头像
     *
     * @param image 头像数据
     * @return 用户资料
     */
    suspend fun submitAvatar(image: ImageData): UserProfile {
        val metaResult = (coroutineScope { (CoroutineTask(this@AccountRepository, image, null, 6) as suspend () -> Any?)() } as ApiResponse<UserProfile>).requireBody()
        settingsLocal.saveProfile(metaResult)
        return metaResult
    }

    companion object {

        /**
         * 将头像数据编码为 Base64，格式固定取 image/jpeg
         */
        fun createSharedPart(image: ImageData): AvatarUpload {
            // Throws AppException with the unsupported-avatar text when no ContentType entry has
            // the image/jpeg MIME type.
            val format = ContentType.entries.firstOrNull { entry ->
                entry.mimeType == "image/jpeg"
            } ?: throw AppException(
                TextResource(R.string.data_avatar_unsupported),
                null
            )

            // Standard Base64 with padding: 3 bytes become 4 characters, and 4 bytes become 8.
            val encodedData = Base64.getEncoder().encodeToString(image.bytes)

            return AvatarUpload(format, encodedData)
        }
    }
}
