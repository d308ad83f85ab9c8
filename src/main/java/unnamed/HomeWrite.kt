package unnamed

/** The home feed's database writes, run in one transaction. */
class HomeWrite(
    val dao: GameDao,
    val items: List<GameCard>,
    val sections: List<HomeSectionRecord>,
    val categories: List<String>,
    val time: Long,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The lists are copied into new ArrayLists because loadHomeScreen takes ArrayList
        // parameters.
        dao.loadHomeScreen(ArrayList(items), ArrayList(sections), ArrayList(categories), time)
    }
}
