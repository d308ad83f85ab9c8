// Stand-in for compose-foundation's PressInteraction.Release of a press.
package unnamed

class ReleaseEvent(val press: PressEvent)
