package unnamed

/** A generated value kept in the settings, with whether it was made while no account was signed in. */
data class CachedValue(val value: String, val withoutAccount: Boolean)
