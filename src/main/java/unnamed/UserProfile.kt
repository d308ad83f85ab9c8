package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UserProfile(
    val accountKey: String,
    val nickname: String,
    val avatarUrl: String? = null,
)
