package unnamed

/** The app settings as stored in the settings preferences; one value per read of the store. */
data class SettingsSnapshot(
    val enabled: Boolean,
    val key: String?,
    val cached: CachedValue?,
    val account: AppInfo?,
    val appVersion: String,
)
