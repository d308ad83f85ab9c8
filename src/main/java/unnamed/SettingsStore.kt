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

    fun saveCached(entry: CachedValue, completion: Continuation<Any?>): Any? = edit(completion) {
        it.set(PreferenceKeys.accountName, entry.value)
        it.set(PreferenceKeys.secure, entry.withoutAccount)
    }

    fun saveId(id: String, completion: Continuation<Any?>): Any? = edit(completion) {
        it.set(PreferenceKeys.appVersion, id)
    }

    fun saveKey(key: String, completion: Continuation<Any?>): Any? = edit(completion) {
        it.set(PreferenceKeys.token, key)
    }

    private fun edit(completion: Continuation<Any?>, transform: (PreferenceReader) -> Unit): Any? =
        (suspend { dataStore.edit(transform) }).startCoroutineUninterceptedOrReturn(completion)
}
