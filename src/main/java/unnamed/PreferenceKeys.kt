/*
 * Holds one preference key per stored setting; @JvmField exposes each key as a plain static field,
 * so Java callers read it without a getter.
 */
package unnamed

/** The keys of the settings preferences. */
object PreferenceKeys {
    @JvmField val accountName = PreferenceKey("accountName")
    @JvmField val secure = PreferenceKey("secure")
    @JvmField val appId = PreferenceKey("appId")
    @JvmField val appName = PreferenceKey("appName")
    @JvmField val appLabel = PreferenceKey("appLabel")
    @JvmField val appVersion = PreferenceKey("appVersion")
    @JvmField val enabledFlag = PreferenceKey("enabledFlag")
    @JvmField val token = PreferenceKey("token")
}
