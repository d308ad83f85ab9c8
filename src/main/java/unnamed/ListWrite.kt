package unnamed

/** One named list's database writes ("category:<key>", "recent"), run in one transaction. */
class ListWrite(
    val dao: GameDao,
    val key: String,
    val items: List<GameCard>,
    val time: Long,
    val playedTimes: List<Long>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The items are copied into a new list, so later changes to the caller's list don't reach
        // this write.
        dao.loadSectionedScreen(key, ArrayList(items), time, playedTimes)
    }
}
