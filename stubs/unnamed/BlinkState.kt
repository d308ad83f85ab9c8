// Stand-in for a text field cursor's blink state: whether it blinks and its alpha (h sets it).
package unnamed

interface BlinkState {
    val blinking: Boolean
    val alpha: Alpha

    interface Alpha {
        fun h(value: Float)
    }
}
