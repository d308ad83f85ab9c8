// Stand-in for the pointer a compose-foundation gesture follows: its id (-1 when none) and last position.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId

class TrackedPointer {
    var id: PointerId = PointerId(-1L)
    var position: Offset = Offset.Unspecified
}
