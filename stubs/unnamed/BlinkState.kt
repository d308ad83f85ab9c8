// Stand-in for a text field cursor's blink state: whether it blinks and its alpha (set sets it).
package unnamed

interface BlinkState {
    val blinking: Boolean
    val alpha: Alpha

    interface Alpha {
        fun set(value: Float)
    }
}
