// Stand-in for compose-ui's PointerInputChange: its pointer type (1 touch, 2 mouse, 3 stylus), pressed state and consumption.
package unnamed

class PointerInputChange(val type: Int, val pressed: Boolean) {
    var isConsumed = false

    fun consume() {
        isConsumed = true
    }
}
