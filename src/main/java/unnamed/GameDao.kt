/*
 * Caches game catalog screens in an AppDatabase and reads them back. Each write is a task object
 * run by TransactionRunner.perform. loadHomeScreen and loadSectionedScreen order these writes:
 * cards are stored first, clearing tasks run next, then new placements are inserted with positions
 * taken from list order, and the fetch time is recorded last. The read methods prepare SQL on a
 * SupportDatabase connection, step through the rows, build model objects and close each statement
 * in finally. readGame turns one row into a Game and uses queue to turn the stored tags text into
 * a list.
 */
package unnamed

import com.norvilix.core.database.AppDatabase

class GameDao(val database: AppDatabase) {
    /**
     * readGame passes each row's tags text through this to get the Game's tag list.
     */
    @JvmField val queue = TaggedWrapper(8)
    val homeSource = EntityAdapter(0)
    val featuredSource = EntityAdapter(1)
    val sectionSource = EntityAdapter(2)
    val featuredStore = UpsertAdapter(PrimaryAdapter(this), GameCardColumnsBinder(this), 20)
    val extraStore = UpsertAdapter(EntityAdapter(3), DefaultSecondaryAdapter(), 20)
    suspend fun emitFeatured(data: List<GameCard>) {
        // Every write below goes through TransactionRunner.perform with the same database and
        // flags.
        TransactionRunner.perform(WriteTask(this, data, 15), database, false, true)
    }
    /**
     * The returned flow watches the fetch_times table and runs a TagTask kind 1 query for the tag.
     */
    fun observeFetchTimes(tag: String): QueryFlow {
        val tables =
            arrayOf("fetch_times")
        val query = TagTask(tag, 1)
        return FlowFactory.observe(database, tables, query)
    }
    fun buildSectionItems(
        tag: String,
        data: List<GameCard>,
    ): ArrayList<FeedPlacement> {
        val result = ArrayList<FeedPlacement>(data.size)
        for (i in 0 until data.size) {
            // Position is the card's index in data and the fourth value is null; for example tag
            // "featured" with cards a, b gives (featured, 0, a) and (featured, 1, b).
            result.add(
                FeedPlacement(
                    tag,
                    i - 0,
                    data[i].id,
                    null,
                ),
            )
        }
        return result
    }
    suspend fun emitItems(result: ArrayList<FeedPlacement>) {
        TransactionRunner.perform(InsertTask(this, result, 2), database, false, true)
    }
    suspend fun loadHomeScreen(
        avatars: ArrayList<GameCard>,
        streams: ArrayList<HomeSectionRecord>,
        result: ArrayList<String>,
        time: Long,
    ) {
        // Every section's cards are gathered and appended after avatars, so one emitFeatured call
        // stores every card the screen shows before any placement is written.
        val gifts = ArrayList<GameCard>()
        for (stream in streams) {
            gifts.addAll(stream.entries)
        }
        val allGifts = avatars + gifts
        emitFeatured(allGifts)
        // These three tasks run after the cards are stored and before any section, placement or
        // category is inserted.
        TransactionRunner.perform(ClearTask(0), database, false, true)
        TransactionRunner.perform(ClearTask(1), database, false, true)
        TransactionRunner.perform(SharedTask(29), database, false, true)
        val sectionTags = buildSectionItems("featured", avatars)
        emitItems(sectionTags)
        val tagInfos = ArrayList<SectionInfo>(streams.size)
        for (concert in streams) {
            tagInfos.add(concert.section)
        }
        TransactionRunner.perform(InsertTask(this, tagInfos, 0), database, false, true)
        for (concert in streams) {
            val section = concert.section
            val acts = concert.entries
            // Each section gets its own list tag, such as "section:top" for id "top", and its
            // positions restart at 0.
            val sectionTag = buildSectionItems("section:" + section.id, acts)
            emitItems(sectionTag)
        }
        // Category keys keep their index as order: ["action", "puzzle"] gives ("action", 0) and
        // ("puzzle", 1).
        val concerts = ArrayList<OrderedTag>(result.size)
        for (i in result.indices) {
            concerts.add(OrderedTag(result[i], i))
        }
        TransactionRunner.perform(InsertTask(this, concerts, 1), database, false, true)
        // The home fetch time is written last, so a perform that throws earlier stops the method
        // before the time is recorded.
        TransactionRunner.perform(WriteTask(this, FetchRecord("home", time), 14), database, false, true)
    }
    suspend fun loadSectionedScreen(
        tag: String,
        data: ArrayList<GameCard>,
        fetchTime: Long,
        totalPages: List<Long>?,
    ) {
        emitFeatured(data)
        // TagTask kind 2 for this tag runs between the card write and the new placements.
        TransactionRunner.perform(TagTask(tag, 2), database, false, true)
        val items = ArrayList<FeedPlacement>(data.size)
        for (i in data.indices) {
            // With totalPages [100, 200] and three cards, the fourth values are 100, 200 and null;
            // a null list gives null for every card.
            items.add(
                FeedPlacement(
                    tag,
                    i - 0,
                    data[i].id,
                    // Positions beyond the given list get no value.
                    if (totalPages != null) totalPages.getOrNull(i - 0) else null,
                ),
            )
        }
        emitItems(items)
        // The fetch time is again recorded after every other write.
        TransactionRunner.perform(WriteTask(this, FetchRecord(tag, fetchTime), 14), database, false, true)
    }
    // The featured and section placements with their games, ordered by list and position
    // (DispatchFunction kind 15).
    @Suppress("UNCHECKED_CAST")
    fun getMapper(connection: SupportDatabase): List<GameListEntry> =
        DispatchFunction(this, 15.toByte()).invoke(connection) as List<GameListEntry>
    // One named list's placements with their games, in position order.
    fun getListEntries(connection: SupportDatabase, list: String): List<GameListEntry> {
        val statement = connection.prepare(
            "SELECT g.*, l.list AS list, l.position AS position, l.played_at AS played_at " +
                "FROM game_lists l JOIN games g ON g.id = l.game_id WHERE l.list = ? ORDER BY l.position")
        // Parameters are numbered from 1, so the single ? is index 1; readEntries closes the
        // statement.
        statement.bindText(1, list)
        return readEntries(statement)
    }
    // The home sections in their order on the home screen.
    fun getList(connection: SupportDatabase): List<SectionInfo> {
        // Columns are read by index in select order; position is narrowed from Long to Int.
        val statement = connection.prepare("SELECT `key`, `title`, `position` FROM home_sections ORDER BY `position`")
        try {
            val result = ArrayList<SectionInfo>()
            while (statement.step()) {
                result.add(SectionInfo(statement.getText(0), statement.getText(1), statement.getLong(2).toInt()))
            }
            return result
        } finally {
            // Closing in finally releases the statement even when reading a row throws.
            statement.close()
        }
    }
    // The home category keys in their order.
    fun getCategories(connection: SupportDatabase): List<String> {
        val statement = connection.prepare("SELECT `key` FROM home_categories ORDER BY `position`")
        try {
            val result = ArrayList<String>()
            while (statement.step()) {
                result.add(statement.getText(0))
            }
            return result
        } finally {
            statement.close()
        }
    }
    // One game's full row, or null when it is not stored.
    fun getGame(connection: SupportDatabase, id: String): Game? {
        val statement = connection.prepare("SELECT * FROM games WHERE id = ?")
        try {
            statement.bindText(1, id)
            // Only the first matching row is read; no row gives null.
            return if (statement.step()) readGame(statement) else null
        } finally {
            statement.close()
        }
    }
    private fun readEntries(statement: SqlStatement): List<GameListEntry> {
        try {
            // Column indices are resolved by name once, before the row loop, and the statement is
            // closed on every exit.
            val listColumn = StatementUtils.columnIndex(statement, "list")
            val positionColumn = StatementUtils.columnIndex(statement, "position")
            val playedAtColumn = StatementUtils.columnIndex(statement, "played_at")
            val result = ArrayList<GameListEntry>()
            while (statement.step()) {
                // A NULL played_at becomes null rather than a number read with getLong.
                val playedAt = if (statement.isNull(playedAtColumn)) null else statement.getLong(playedAtColumn)
                result.add(GameListEntry(readGame(statement), statement.getText(listColumn), statement.getLong(positionColumn).toInt(), playedAt))
            }
            return result
        } finally {
            statement.close()
        }
    }
    private fun readGame(statement: SqlStatement): Game {
        fun column(name: String) = StatementUtils.columnIndex(statement, name)
        fun text(name: String): String? = column(name).let { if (statement.isNull(it)) null else statement.getText(it) }
        val updatedAt = column("updated_at")
        // is_new and multiplayer are integers where any nonzero value is true; version, developer
        // and updated_at may be NULL and then become null.
        return Game(
            statement.getText(column("id")), statement.getText(column("name")), statement.getText(column("description")),
            statement.getText(column("category")), queue.toList(statement.getText(column("tags"))), statement.getText(column("icon_url")),
            statement.getText(column("cover_url")), statement.getText(column("orientation")), statement.getLong(column("play_count")),
            statement.getLong(column("is_new")) != 0L, text("version"), text("developer"),
            if (statement.isNull(updatedAt)) null else statement.getLong(updatedAt), statement.getLong(column("multiplayer")) != 0L,
        )
    }
}
