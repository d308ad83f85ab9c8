package unnamed

/**
 * The version last offered to the user and when (epoch milliseconds), kept in the download
 * preferences.
 */
data class LastCheck(@JvmField val versionCode: Long, @JvmField val timestamp: Long) {
    companion object {
        @JvmField val VERSION_CODE = PreferenceKey("updateLastVersionCode")
        @JvmField val TIMESTAMP = PreferenceKey("updateLastCheckedAt")

        /** The stored check, or null when none was stored. */
        @JvmStatic
        fun read(prefs: PreferenceReader): LastCheck? {
            // Both values must be stored. If either one is missing, this gives null rather than a
            // partial check.
            val versionCode = prefs.read(VERSION_CODE) as Long? ?: return null
            val timestamp = prefs.read(TIMESTAMP) as Long? ?: return null
            return LastCheck(versionCode, timestamp)
        }
    }
}
