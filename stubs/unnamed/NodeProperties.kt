// Stand-in for compose-ui's SemanticsProperties keys.
package unnamed

object NodeProperties {
    @JvmField val scrollRange: Any = "VerticalScrollAxisRange"
}
