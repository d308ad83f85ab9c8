package unnamed

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * One game with its download: where to get it, its checksum and when it last changed.
 */
@Serializable
data class GameDetail(
    val id: String,
    val name: String,
    val summary: String,
    val category: CategoryType,
    val iconUrl: String,
    val rating: Double,
    val size: Long,
    val platform: Platform,
    val version: String,
    val packageName: String,
    val tags: List<GameTag>? = null,
    val downloadUrl: String,
    val checksum: String,
    @Contextual val updatedAt: OffsetDateTime,
)
