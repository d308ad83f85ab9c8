package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The session that authorized requests carry: the token of the login saved in the settings (so it
 * survives a restart), the renewal of a token the server refused, a new account with its token,
 * and sign-out. The deferred provider is asked for nothing until it is needed.
 */
class SessionManager(
    val settings: SettingsStore,
    val authApi: AuthApi,
    val deferredProvider: InstanceProvider?,
) {
    /**
     * The token last read from the saved login or renewed here; sign-out still has it after the
     * login has been cleared.
     */
    @Volatile
    var token: String? = null

    /** The saved login's token, or null when no one is signed in. */
    fun currentToken(): String? {
        // Blocks the calling thread until the settings store emits once.
        val saved = runBlocking { (settings.snapshots.first() as SettingsSnapshot).cached?.value }
        // A null saved login leaves token as it was, so signOut can still end that session.
        if (saved != null) token = saved
        return saved
    }

    /**
     * Renews [stale] through AuthApi and saves the new token with the profile that came with it.
     * A token that was already replaced gives the current one without asking again; no saved
     * login or a refused renewal gives null.
     */
    @Synchronized
    fun refreshToken(stale: String): String? {
        val current = currentToken()
        // Another caller may already have renewed it; then that token comes back without a second
        // request.
        if (current != stale) return current
        val session = try {
            runBlocking { runFetch { authApi.refresh("Bearer $stale") } }
        } catch (e: HttpStatusException) {
            // Only an HTTP status failure gives null; other exceptions propagate.
            return null
        }
        // The new token is saved with the returned profile before token changes in memory.
        runBlocking { settings.updateLogin(session.profile, CachedValue(session.token, false)) }
        token = session.token
        return session.token
    }

    /** A new account: its token and its profile. Nothing is saved here. */
    suspend fun createAccount(): Pair<String, UserProfile> {
        val session = runFetch { authApi.createAccount() }
        return Pair(session.token, session.profile)
    }

    /** Ends the last known session at the server; without one there is nothing to end. */
    suspend fun signOut() {
        val current = token ?: return
        authApi.signOut("Bearer $current")
        // token is cleared only after signOut returns; a thrown failure leaves it set.
        token = null
    }
}
