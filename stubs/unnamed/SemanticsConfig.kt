// Stand-in for compose-ui's SemanticsConfiguration: keyed properties and actions.
package unnamed

class SemanticsConfig {
    val entries = SemanticsEntries()

    fun valueFor(key: Any?): Any? = entries.lookup(key) ?: throw IllegalStateException("Key not present: $key - consider getOrElse or getOrNull")
}
