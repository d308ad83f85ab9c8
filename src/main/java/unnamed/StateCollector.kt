package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.util.fastFilter
import androidx.compose.ui.util.fastFirstOrNull

/**
 * Follows one pressed pointer through a gesture. When it lifts, the last pointer that is still
 * pressed takes over; once none is pressed the tracker's id is reset to -1.
 */
internal fun trackPointer(tracker: TrackedPointer): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown(requireUnconsumed = false)
    tracker.id = down.id
    tracker.position = down.position
    while (true) {
        // Only pressed pointers count, so the event in which a pointer lifts already leaves it
        // out.
        val pressed = awaitPointerEvent(PointerEventPass.Main).changes.fastFilter { it.pressed }
        // The tracked pointer is kept while it is pressed; otherwise the last pressed pointer
        // takes over.
        val change = pressed.fastFirstOrNull { it.id == tracker.id } ?: pressed.lastOrNull()
        if (change != null) {
            tracker.id = change.id
            tracker.position = change.position
        }
        // On reset the position keeps the last reported value.
        if (pressed.isEmpty()) {
            tracker.id = PointerId(-1L)
            break
        }
    }
}

/** Holds [pressed] true from the first down until the pointer goes up or the gesture is cancelled. */
internal fun trackPressed(pressed: MutableState<Boolean>): suspend AwaitPointerEventScope.() -> Unit = {
    awaitFirstDown(requireUnconsumed = false)
    pressed.value = true
    waitForUpOrCancellation(PointerEventPass.Main)
    pressed.value = false
}

/** Consumes the down, reports its position and then consumes the matching up, if any. */
internal fun consumeTap(onDown: (Offset) -> Unit): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitDown()
    down.consume()
    onDown(down.position)
    val up = waitForUpOrCancellation(PointerEventPass.Main)
    up?.consume()
}
