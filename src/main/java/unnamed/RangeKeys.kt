/*
 * Preference keys for a stored range's two ends, as static fields.
 */
package unnamed

object RangeKeys {
    @JvmField val start = PreferenceKey("rangeStart")
    @JvmField val end = PreferenceKey("rangeEnd")
}
