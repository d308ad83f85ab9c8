/*
 * Converts each value emitted into this collector according to a fixed stage byte chosen at
 * construction, then forwards the converted value to the downstream collector. Each stage casts
 * the incoming value to the type it expects, so the upstream flow must match the stage.
 */
package unnamed

import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector

class StagedCollector(
  private val next: FlowCollector<Any?>,
  private val stage: Byte,
) : FlowCollector<Any?> {

  // Builds the collector for the preference-reading stage; the keys argument is not used.
  constructor(next: FlowCollector<Any?>, keys: PreferenceKeys) : this(next, stage = 7)

  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: Any?) {
    // Any stage byte other than 0 through 7 falls through to the time-range reading in the else
    // branch.
    when (stage) {
      // A failure rethrows its stored exception into the flow, and data is unwrapped before being
      // forwarded.
      0.toByte() -> when (val result = value as SyncResult) {
        is SyncFailure -> throw result.exception
        is SyncData -> next.emit(result.value)
        is SyncUninitialized, is TerminalSyncState -> {
          Preconditions.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        }
      }

      1.toByte() -> {
        val snapshot = value as SettingsSnapshot
        // When account is null, the state still carries appVersion through DataAbsent.
        next.emit(snapshot.account?.let { DataPresent(it) } ?: DataAbsent(snapshot.appVersion))
      }

      2.toByte() -> {
        val snapshot = value as SettingsSnapshot
        next.emit(snapshot.enabled)
      }

      3.toByte() -> {
        val state = value as DataState
        next.emit((state as? DataPresent)?.info?.id)
      }

      4.toByte() -> {
        val enabled = value as Boolean
        next.emit(if (enabled) BoolTrue else BoolFalse)
      }

      5.toByte() -> {
        val raw = value as RawEntry?
        next.emit(raw?.let { EntryMapper.map(it) })
      }

      6.toByte() -> {
        val raw = value as RawEntry?
        next.emit(
          raw?.let {
            val id = EntryMapper.map(it)
            val title = it.title
            val body = it.body
            val stamp = it.timestamp
            // The record is built only when all four fields are present; otherwise null is
            // forwarded, for example when the title is missing.
            if (id != null && title != null && body != null && stamp != null) {
              EntryRecord(id, title, body, Instant.ofEpochMilli(stamp))
            } else null
          }
        )
      }

      7.toByte() -> {
        val reader = value as PreferenceReader
        // An empty account name counts as absent, so no credentials are built for it.
        val accountName = (reader.read(PreferenceKeys.accountName) as String?)?.let { name ->
          if (name.isNotEmpty()) name else null
        }
        val appId = reader.read(PreferenceKeys.appId) as String?
        val appVersion = (reader.read(PreferenceKeys.appVersion) as String?) ?: ""
        val enabled = (reader.read(PreferenceKeys.enabledFlag) as Boolean?) ?: false
        val key = reader.read(PreferenceKeys.token) as String?
        val credentials = accountName?.let {
          // When the secure flag is unset, it defaults to true.
          CachedValue(it, (reader.read(PreferenceKeys.secure) as Boolean?) ?: true)
        }
        // App info exists only when an app id is stored; a missing name or label becomes an empty
        // string.
        val appInfo = appId?.let {
          AppInfo(
            it,
            (reader.read(PreferenceKeys.appName) as String?) ?: "",
            (reader.read(PreferenceKeys.appLabel) as String?) ?: "",
            appVersion,
          )
        }
        next.emit(SettingsSnapshot(enabled, key, credentials, appInfo, appVersion))
      }

      else -> {
        val reader = value as PreferenceReader
        val start = reader.read(RangeKeys.start) as Long?
        next.emit(
          start?.let { TimeRange(from = it, until = (reader.read(RangeKeys.end) as Long?) ?: 0L) }
        )
      }
    }
  }
}
