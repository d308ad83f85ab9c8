package unnamed

import java.time.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class HomeRepository(val repository: FeedLoader ,val store: HomeStore,val preferences : AppPreferences,val clock: Clock) {
    fun buildHomeFlow() : Flow<*>{
        val fetchTimesFlow = repository.observeFetchTimes("home")
        val gameMapperFlow =
            createTableFlow(repository.dispatcher, arrayOf("game_lists", "games")) { _, scope -> repository.getMapper(scope) }
        val sectionFlow =
            createTableFlow(repository.dispatcher, arrayOf("home_sections")) { store, scope -> store.getList(scope) }
        val categoryFlow =
            createTableFlow(repository.dispatcher, arrayOf("home_categories")) { store, scope -> store.getList(scope) }

        return distinctValues(
            combine(
                *arrayOf(fetchTimesFlow, gameMapperFlow, sectionFlow, categoryFlow),
                transform = HomeStateCombiner(this)
            )
        )
    }

    suspend fun refreshCategory(category: Category) {
        // Throws NoSuchElementException when no CategoryType has this category's key.
        val type = CategoryType.entries.first { it.key == category.key }
        val page = runFetch(CategoryFetch(this, type))
        val key = "category:" + category.key
        val entities = page.games.map { it.toEntity() }
        val now = clock.millis()
        // Rows are keyed "category:" plus the key, and the fetch time comes from the injected
        // clock so tests can fix it.
        withDatabaseTransaction(repository.dispatcher, ListWrite(repository, key, entities, now, null))
    }

    /**
     * The game row is upserted before the detail write, so the detail work can find the game row.
     */
    suspend fun refreshGame(id: String) {
        val detail = runFetch(GameFetch(this, id))
        repository.upsertGames(
            listOf(
                GameRow(
                    detail.id, detail.name, detail.summary, detail.category.key, detail.iconUrl,
                    detail.rating, detail.size, detail.platform.key, detail.version, detail.packageName,
                    (detail.tags ?: emptyList()).contains(GameTag.MULTIPLAYER)
                )
            )
        )
        runDatabaseWork(
            DetailWrite(detail.downloadUrl, detail.checksum, detail.updatedAt.toInstant().toEpochMilli(), id),
            repository.dispatcher, false, true
        )
    }

    suspend fun refreshHome(){
        val batch = runFetch(HomeFetch(this))
        val itemsEntries = batch.items.map { it.toEntity() }
        // The list index becomes the section position, so sections keep the order the fetch
        // returned them in.
        val sectionRecords = batch.sections.mapIndexed { index, section ->
            val ref = HomeSectionRef(index, section.title , section.subtitle)
            HomeSectionRecord(ref, section.items.map { it.toEntity() })
        }
        val cateogryEntries = batch.categories.map { it.type.key }
        val now = clock.millis()
        withDatabaseTransaction(repository.dispatcher, HomeWrite(repository, itemsEntries, sectionRecords, cateogryEntries, now))
    }

    suspend fun refreshRecent() {
        val recent = runFetch(RecentFetch(this))
        val entities = recent.entries.map { it.game.toEntity() }
        val now = clock.millis()
        // One played time per entry, in the same order as entities, so both lists stay aligned by
        // index.
        val playedTimes = recent.entries.map { it.playedAt.toInstant().toEpochMilli() }
        withDatabaseTransaction(repository.dispatcher, ListWrite(repository, "recent", entities, now, playedTimes))
    }

    companion object {
        @JvmStatic
        fun toNonNullItems(list: List<ListEntry>): ArrayList<GameItem> {
            // Entries whose game maps to null are dropped, so the result can be shorter than the
            // input.
            return list.mapNotNullTo(ArrayList()) { it.game.toGameItem() }
        }
    }
}
