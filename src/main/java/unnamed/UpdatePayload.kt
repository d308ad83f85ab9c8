package unnamed

import kotlinx.serialization.Serializable

/**
 * The latest release as the update endpoint sends it.
 */
@Serializable
data class UpdatePayload(
    val versionCode: Long,
    val versionName: String,
    val downloadUrl: String,
    val force: Boolean = false,
    val notes: String? = null,
    val size: Long? = null,
    val sha256: String? = null,
)
