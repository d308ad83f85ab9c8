// Stand-in for compose-foundation's PressInteraction.Press: where the press went down.
package unnamed

class PressEvent(val pressPosition: Long)
