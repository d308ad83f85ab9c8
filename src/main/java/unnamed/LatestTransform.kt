package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

/**
 * The home view model's transformLatest bodies, picked by kind. Kind 0: the selected category's
 * games, or its load error, loading until its list was first fetched. Kind 1: the stored row of
 * the selected game, null when none is selected.
 */
class LatestTransform(completion: Continuation?, val owner: KeyedStateStore, val kind: Byte) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // When no category is selected yet, this shows loading instead of an empty list.
                if (value == null) {
                    collector.emit(LoadResultLoading)
                    return
                }
                val category = value as Category
                // A stored error for the category wins over its rows. A null list means it was
                // never fetched, so it stays loading.
                collector.emitAll(combine(owner.store.observeList("category:" + category.key), owner.resultsByKey) { items, errors ->
                    (errors as Map<*, *>)[category] ?: if (items == null) LoadResultLoading else LoadResultSuccess(items)
                })
            }
            else -> {
                // When no game is selected, this emits null instead of keeping the previous game's
                // row.
                if (value == null) {
                    collector.emit(null)
                    return
                }
                collector.emitAll(owner.store.observeGame(value as String))
            }
        }
    }
}
