// Stand-in for compose-ui's SemanticsActions keys.
package unnamed

object NodeActions {
    @JvmField val scrollBy: Any = "ScrollBy"
}
