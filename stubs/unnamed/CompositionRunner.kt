// Stand-in for compose-runtime's Recomposer state its recompose loop works through: the lock, the queued inserts and the removed movable content.
package unnamed

import androidx.collection.MutableScatterSet
import kotlinx.coroutines.CancellableContinuation

class CompositionRunner {
    @JvmField val lock = Any()
    @JvmField val compositions = ArrayList<Composition>()
    @JvmField val pendingInserts = ArrayList<ContentReference>()
    @JvmField var workContinuation: CancellableContinuation<Unit>? = null
    @JvmField val removedContent = MutableScatterSet<ContentReference>()
    @JvmField val contentIndex = ContentIndex()
    @JvmField val movedContent = ArrayList<ContentReference>()
    @JvmField val removedStates = HashMap<ContentReference, MovableContentState>()
    @JvmField val frameState = FrameState()

    fun dropComposition(composition: Composition) {
        compositions.remove(composition)
    }

    fun hasPendingWork(): Boolean = pendingInserts.isNotEmpty() || removedContent.isNotEmpty()

    fun recordChanges(): Boolean = hasPendingWork()
}
