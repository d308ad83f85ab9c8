// Stand-in for compose-foundation's awaitDown: the next pointer event in which every change went down.
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown

suspend fun AwaitPointerEventScope.awaitDown(): PointerInputChange {
    var event: PointerEvent
    do {
        event = awaitPointerEvent(PointerEventPass.Main)
    } while (!event.changes.all { it.changedToDown() })
    return event.changes[0]
}
