package unnamed

import kotlinx.coroutines.runBlocking

/**
 * The session that authorized requests carry: its current token, and the renewal of a token the
 * server refused.
 */
class SessionManager(val authApi: AuthApi) {
    // The component's form: the settings and the device info provider are not used here yet.
    constructor(settings: SettingsStore, authApi: AuthApi, deviceInfo: ComponentProvider) : this(authApi)

    @Volatile
    var token: String? = null

    fun currentToken(): String? = token

    /**
     * Renews [stale] through AuthApi and keeps the new token. A token that was already replaced
     * gives the current one without asking again; a refused renewal gives null.
     */
    @Synchronized
    fun refreshToken(stale: String): String? {
        val current = token
        if (current != null && current != stale) return current
        val fresh = try {
            runBlocking { runFetch { authApi.refresh("Bearer $stale") } }.token
        } catch (e: HttpStatusException) {
            return null
        }
        token = fresh
        return fresh
    }
}
