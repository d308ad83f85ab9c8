package unnamed

import kotlinx.serialization.Serializable

/**
 * A signed-in session: the token that requests carry, and the account's profile.
 */
@Serializable
data class AccountSession(val token: String, val profile: UserProfile)
