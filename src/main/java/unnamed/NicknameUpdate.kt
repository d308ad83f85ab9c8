package unnamed

import kotlinx.serialization.Serializable

/**
 * This is written as {"nickname": "..."}, so the property name is the wire key.
 */
@Serializable
data class NicknameUpdate(val nickname: String)
