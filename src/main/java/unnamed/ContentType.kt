package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The image formats an avatar upload may declare.
 */
@Serializable
enum class ContentType(val mimeType: String) {
    /**
     * Each constant serializes as its MIME type, the same string as mimeType.
     */
    @SerialName("image/jpeg") IMAGE_JPEG("image/jpeg"),
    @SerialName("image/png") IMAGE_PNG("image/png"),
}
