// Stand-in for compose-runtime's Recomposer index of movable content awaiting insertion, by content and by reference.
package unnamed

class ContentIndex {
    @JvmField val primary = HashMap<Any?, ContentReference>()
    @JvmField val secondary = HashMap<ContentReference, Any?>()
}
