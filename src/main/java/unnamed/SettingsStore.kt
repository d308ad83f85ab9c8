package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/** The app settings kept in the settings preferences store. */
class SettingsStore(@JvmField val dataStore: PreferencesStore) {
    /** SettingsSnapshot of the stored preferences, again after each change. */
    @JvmField val snapshots: Flow<Any?> = StagedFlow(dataStore.data, 7)

    /** Whether the settings flag is set. */
    @JvmField val loadedFlow: Flow<Any?> = StagedFlow(snapshots, 2)

    /** DataPresent(account) while an account is signed in, else DataAbsent. */
    @JvmField val changesFlow: Flow<Any?> = StagedFlow(snapshots, 1)

    /**
     * These continuation-taking forms let Java callers start an edit; each returns the suspension
     * marker or the finished result.
     */
    fun saveCached(entry: CachedValue, completion: Continuation<Any?>): Any? = edit(completion) {
        it.set(PreferenceKeys.accountName, entry.value)
        // Both values are written in one edit, so they are stored together.
        it.set(PreferenceKeys.secure, entry.withoutAccount)
    }

    fun saveId(id: String, completion: Continuation<Any?>): Any? = edit(completion) {
        // saveId and saveAccountKey write the same preference, so the later write wins.
        it.set(PreferenceKeys.appVersion, id)
    }

    fun saveKey(key: String, completion: Continuation<Any?>): Any? = edit(completion) {
        it.set(PreferenceKeys.token, key)
    }

    /** Sets the settings flag (the user's agreement) that the consent step waits for. */
    fun saveEnabled(enabled: Boolean, completion: Continuation<Any?>): Any? = edit(completion) {
        it.set(PreferenceKeys.enabledFlag, enabled)
    }

    /** Saves the key of this device's account; it stays when the login is cleared. */
    suspend fun saveAccountKey(key: String) {
        dataStore.edit { it.set(PreferenceKeys.appVersion, key) }
    }

    /** Saves the signed-in account's profile. */
    suspend fun saveProfile(profile: UserProfile) {
        dataStore.edit { writeProfile(it, profile) }
    }

    /** Saves the login (its token, and the account's profile) in one edit; nulls clear them. */
    suspend fun updateLogin(profile: UserProfile?, credentials: CachedValue?) {
        dataStore.edit {
            writeProfile(it, profile)
            // Null credentials clear both entries; the value saved under appVersion is untouched.
            it.set(PreferenceKeys.accountName, credentials?.value)
            it.set(PreferenceKeys.secure, credentials?.withoutAccount)
        }
    }

    // The profile as the settings keep it (AppInfo): account key, nickname, avatar URL.
    private fun writeProfile(preferences: PreferenceReader, profile: UserProfile?) {
        // A null profile clears all three entries.
        preferences.set(PreferenceKeys.appId, profile?.accountKey)
        preferences.set(PreferenceKeys.appName, profile?.nickname)
        preferences.set(PreferenceKeys.appLabel, profile?.avatarUrl)
    }

    /**
     * Starts without a dispatcher, on the caller's thread until the edit first suspends.
     */
    private fun edit(completion: Continuation<Any?>, transform: (PreferenceReader) -> Unit): Any? =
        (suspend { dataStore.edit(transform) }).startCoroutineUninterceptedOrReturn(completion)
}
