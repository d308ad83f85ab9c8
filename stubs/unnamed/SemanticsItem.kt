// Stand-in for compose-ui's SemanticsNode: its configuration.
package unnamed

class SemanticsItem(val config: SemanticsConfig)
