// Stand-in for compose-ui's nested-scroll parent as the dispatcher asks it (its own parent, post-fling and pre-fling velocities).
package unnamed

interface FetchSource {
    fun parentSource(): FetchSource?

    suspend fun fetchPair(first: Long, second: Long): FetchResult

    suspend fun fetchOne(value: Long): FetchResult
}
