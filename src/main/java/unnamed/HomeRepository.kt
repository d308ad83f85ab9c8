/*
 * Reads home, list and game data from the local database as flows, and refreshes that data by
 * fetching from the network and writing the results in a database transaction. buildHomeFlow joins
 * four database flows (fetch times, a game mapper over game_lists and games, home sections and
 * home categories) through HomeStateCombiner. Each refresh method runs one fetch through runFetch,
 * maps the response to entities and stamps the write with the clock's current millis. The observed
 * flows name the tables they read, and the writes fill those same tables.
 */
package unnamed

import java.time.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class CatalogRepository(val repository: GameDao ,val store: CatalogApi,val preferences : AccountApi,val clock: Clock) {
    fun buildHomeFlow() : Flow<*>{
        val fetchTimesFlow = repository.observeFetchTimes("home")
        val gameMapperFlow =
            FlowFactory.observe(repository.database, arrayOf("game_lists", "games")) { scope -> repository.getMapper(scope) }
        val sectionFlow =
            FlowFactory.observe(repository.database, arrayOf("home_sections")) { scope -> repository.getList(scope) }
        val categoryFlow =
            FlowFactory.observe(repository.database, arrayOf("home_categories")) { scope -> repository.getCategories(scope) }

        // distinctUntilChanged drops a combined state equal to the one emitted just before it.
        return combine(
                *arrayOf(fetchTimesFlow, gameMapperFlow, sectionFlow, categoryFlow),
                transform = HomeStateCombiner(this)
            ).distinctUntilChanged()
    }

    suspend fun refreshCategory(category: Category) {
        // first throws NoSuchElementException when no CategoryType has the category's key.
        val type = CategoryType.entries.first { it.key == category.key }
        val page = runFetch(CategoryFetch(this, type))
        // This matches the key format read by observeList. For example, key "puzzle" gives
        // "category:puzzle".
        val key = "category:" + category.key
        val entities = page.games.map { it.toEntity() }
        val now = clock.millis()
        // The last argument is null because category lists carry no played times, unlike the
        // recent list.
        withDatabaseTransaction(repository.database, ListWrite(repository, key, entities, now, null))
    }

    suspend fun refreshGame(id: String) {
        val detail = runFetch(GameFetch(this, id))
        // A null tag list counts as empty, so both flags are false.
        repository.emitFeatured(
            listOf(
                GameCard(
                    detail.id, detail.name, detail.summary, detail.category.key, tagNames(detail.tags), detail.iconUrl,
                    detail.iconUrl, ScreenOrientation.PORTRAIT.key, 0L, (detail.tags ?: emptyList()).contains(GameTag.NEW),
                    (detail.tags ?: emptyList()).contains(GameTag.MULTIPLAYER)
                )
            )
        )
        // The stored update time is updatedAt converted to epoch millis.
        TransactionRunner.perform(
            DetailWrite(detail.version, null, detail.updatedAt.toInstant().toEpochMilli(), id),
            repository.database, false, true
        )
    }

    suspend fun refreshHome(){
        // Selector 0 fetches the home feed, and 64 uses 1 for the recent list.
        val batch = runFetch(FetchLambda(this, null, 0) as suspend () -> ApiResponse<HomeFeed>)
        val itemsEntries = batch.items.map { it.toEntity() }
        val sectionRecords = batch.sections.mapIndexed { index, section ->
            val ref = SectionInfo(index.toString(), section.title, index)
            HomeSectionRecord(ref, section.items.map { it.toEntity() })
        }
        // Only each category's type key is stored.
        val cateogryEntries = batch.categories.map { it.type.key }
        val now = clock.millis()
        withDatabaseTransaction(repository.database, HomeWrite(repository, itemsEntries, sectionRecords, cateogryEntries, now))
    }

    suspend fun refreshRecent() {
        val recent = runFetch(FetchLambda(this, null, 1) as suspend () -> ApiResponse<RecentGameList>)
        val entities = recent.entries.map { it.game.toEntity() }
        val now = clock.millis()
        // This list is built from the same entries in the same order as entities, so each played
        // time lines up with its game by index.
        val playedTimes = recent.entries.map { it.lastPlayedAt.toInstant().toEpochMilli() }
        withDatabaseTransaction(repository.database, ListWrite(repository, "recent", entities, now, playedTimes))
    }

    /** A named list's games ("category:<key>", "recent"), or null until that list was first fetched. */
    fun observeList(key: String): Flow<Any?> =
        FlowFactory.observe(repository.database, arrayOf("fetch_times", "game_lists", "games")) { scope ->
            // The fetch time and the entries are read together, so a write shows whole.
            if (TagTask(key, 1).invoke(scope) == null) null else toNonNullItems(repository.getListEntries(scope, key))
        }.distinctUntilChanged()

    /** One game's row with its detail columns, or null while it is not stored. */
    fun observeGame(id: String): Flow<Any?> =
        FlowFactory.observe(repository.database, arrayOf("games")) { scope -> repository.getGame(scope, id) }

    companion object {
        @JvmStatic
        fun toNonNullItems(list: List<GameListEntry>): ArrayList<ParsedKey> {
            // Entries whose game maps to null are dropped.
            return list.mapNotNullTo(ArrayList()) { it.game.toGameItem() }
        }
    }
}
