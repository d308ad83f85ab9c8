package unnamed

/**
 * Builds the home content from the home fetch time, the featured and section placements, the
 * sections and the category keys; null while the home feed was never fetched.
 */
class HomeStateCombiner(val repository: CatalogRepository) : suspend (Array<Any?>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(values: Array<Any?>): Any? {
        if (values[0] == null) return null
        // Placements are grouped by list tag. A list with no placements gives an empty list of
        // games.
        val byList = (values[1] as List<GameListEntry>).groupBy { it.list }
        val sections = values[2] as List<SectionInfo>
        val categories = values[3] as List<String>
        return FeedData(
            CatalogRepository.toNonNullItems(byList["featured"].orEmpty()),
            sections.mapTo(ArrayList()) { FeedSection(it.id, it.title, CatalogRepository.toNonNullItems(byList["section:" + it.id].orEmpty())) },
            categories.mapTo(ArrayList()) { Category(it) },
        )
    }
}
