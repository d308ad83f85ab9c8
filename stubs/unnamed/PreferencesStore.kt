// Stand-in for DataStore's PreferenceDataStore: the preferences the app reads (data) and edits.
package unnamed

import kotlinx.coroutines.flow.Flow

class PreferencesStore(private val delegate: SyncController) {
    val data: Flow<Any?> get() = delegate.data

    suspend fun edit(transform: (PreferenceReader) -> Unit): PreferenceReader = delegate.update(transform)
}
