/*
 * Coordinates a recomposition loop with a runner's shared state under runner.lock.
 * runRecomposeLoop suspends until work is pending, records changes, runs a RecomposeFrame on the
 * next frame with working lists it allocates once and reuses, then empties the removed-content
 * tables and resets the frame state. takePendingInserts moves queued inserts into such a list, and
 * clearPendingWork empties every list, discarding and dropping compositions whose changes were
 * never applied.
 */
package unnamed

import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterSet
import androidx.collection.emptyObjectList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Drops all queued work; compositions that still held changes lose them and are dropped. */
internal fun clearPendingWork(
    runner: CompositionRunner,
    toRecompose: MutableList<Composition>,
    toInsert: MutableList<ContentReference>,
    toApply: MutableList<Composition>,
    toLateApply: MutableScatterSet<Composition>,
    toComplete: MutableScatterSet<Composition>,
    modifiedValues: MutableScatterSet<Any>,
    alreadyComposed: MutableScatterSet<Composition>,
) {
    // The whole reset runs under runner.lock, the same lock that takePendingInserts and the loop
    // hold while they touch runner state.
    synchronized(runner.lock) {
        toRecompose.clear()
        toInsert.clear()
        for (i in toApply.indices) {
            val composition = toApply[i]
            composition.discardChanges()
            runner.dropComposition(composition)
        }
        toApply.clear()
        toLateApply.forEach { composition ->
            composition.discardChanges()
            runner.dropComposition(composition)
        }
        toLateApply.clear()
        // Compositions that are only waiting for completion are finished rather than discarded,
        // and they are not dropped from the runner.
        toComplete.forEach { composition ->
            composition.finishChanges()
        }
        toComplete.clear()
        modifiedValues.clear()
        alreadyComposed.forEach { composition ->
            composition.discardChanges()
            runner.dropComposition(composition)
        }
        alreadyComposed.clear()
    }
}

/** Moves the runner's pending inserts into [toInsert], replacing what it held before. */
internal fun takePendingInserts(toInsert: MutableList<ContentReference>, runner: CompositionRunner) {
    // Cleared before the lock is taken, because only pendingInserts belongs to the runner;
    // toInsert is the caller's own list.
    toInsert.clear()
    synchronized(runner.lock) {
        val pending = runner.pendingInserts
        for (i in pending.indices) {
            toInsert.add(pending[i])
        }
        // Emptied in the same locked block as the copy, so the next call does not take these
        // inserts again.
        runner.pendingInserts.clear()
    }
}

/**
 * Runs forever: waits until work is available, applies recorded changes on the next frame and
 * then forgets the state of removed content.
 */
internal fun CompositionRunner.runRecomposeLoop(): suspend CoroutineScope.(FrameClock) -> Unit = { frameClock ->
    val toRecompose = ArrayList<Composition>()
    val toInsert = ArrayList<ContentReference>()
    val toApply = ArrayList<Composition>()
    val toLateApply = MutableScatterSet<Composition>()
    val toComplete = MutableScatterSet<Composition>()
    val modifiedValues = MutableScatterSet<Any>()
    val modifiedValuesSet = modifiedValues.asSet()
    val alreadyComposed = MutableScatterSet<Composition>()

    while (true) {
        if (!hasPendingWork()) {
            // The wait is checked twice. If work arrived between the first check and taking the
            // lock, the continuation resumes at once. Otherwise it is parked in workContinuation
            // and the loop stays suspended until that is resumed.
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(lock) {
                    if (hasPendingWork()) {
                        continuation
                    } else {
                        workContinuation = continuation
                        null
                    }
                }?.resume(Unit)
            }
        }
        // A frame is requested only when recordChanges returns true; otherwise the loop goes
        // straight to the cleanup below.
        if (recordChanges()) {
            frameClock.withFrame(
                RecomposeFrame(
                    this@runRecomposeLoop,
                    modifiedValues,
                    alreadyComposed,
                    toRecompose,
                    toInsert,
                    toLateApply,
                    toApply,
                    toComplete,
                    modifiedValuesSet,
                ),
            )
        }
        // Removed content is copied and every removal table is cleared in one locked step. Each
        // reference is paired with its saved state, or with null when none was saved.
        val removed = synchronized(lock) {
            if (removedContent.isNotEmpty()) {
                val references = removedContent.toObjectList()
                removedContent.clear()
                contentIndex.primary.clear()
                contentIndex.secondary.clear()
                movedContent.clear()
                val pairs = MutableObjectList<Pair<ContentReference, MovableContentState?>>(references.size)
                references.forEach { reference ->
                    pairs.add(reference to removedStates[reference])
                }
                removedStates.clear()
                pairs
            } else {
                emptyObjectList()
            }
        }
        removed.forEach { (reference, state) -> }
        // Reset after every pass, whether or not a frame ran; listeners then receive a
        // ResetCallback.
        frameState.pending.set(0)
        frameState.listeners.dispatch(ResetCallback())
    }
}
