// Stand-in for compose-foundation's PressInteraction.Cancel of a press.
package unnamed

class CancelEvent(val press: PressEvent)
