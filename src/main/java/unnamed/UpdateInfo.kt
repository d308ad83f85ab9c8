package unnamed

/**
 * A newer release offered to the app (built from UpdatePayload; blank notes and sha256 are null).
 */
data class UpdateInfo(
    @JvmField val versionCode: Long,
    @JvmField val version: String,
    @JvmField val url: String?,
    @JvmField val force: Boolean,
    @JvmField val notes: String?,
    @JvmField val size: Long?,
    @JvmField val sha256: String?,
)
