// Stand-in for compose-ui's SemanticsConfiguration map (a MutableScatterMap of keys to values).
package unnamed

class SemanticsEntries : HashMap<Any?, Any?>() {
    fun lookup(key: Any?): Any? = get(key)
}
