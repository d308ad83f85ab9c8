// Stand-in for compose-runtime's Recomposer frame body: takes the queued inserts, applies the queued compositions' changes and empties the queues.
package unnamed

import androidx.collection.MutableScatterSet

class RecomposeFrame(
    private val runner: CompositionRunner,
    private val modifiedValues: MutableScatterSet<Any>,
    private val alreadyComposed: MutableScatterSet<Composition>,
    private val toRecompose: MutableList<Composition>,
    private val toInsert: MutableList<ContentReference>,
    private val toLateApply: MutableScatterSet<Composition>,
    private val toApply: MutableList<Composition>,
    private val toComplete: MutableScatterSet<Composition>,
    private val modifiedValuesSet: Set<Any>,
) : (Long) -> Unit {
    /**
     * frameTime is unused, and toLateApply and toComplete are only cleared, where the Recomposer
     * applies and completes them.
     */
    override fun invoke(frameTime: Long) {
        takePendingInserts(toInsert, runner)
        toRecompose.forEach { it.recompose() }
        toApply.addAll(toRecompose)
        toApply.forEach { it.finishChanges() }
        toRecompose.clear()
        toInsert.clear()
        toApply.clear()
        toLateApply.clear()
        toComplete.clear()
        alreadyComposed.clear()
        modifiedValues.clear()
    }
}
