/*
 * Fetches values through two optional sources, preferring the first source's parent, and yields
 * FetchResult(0) when no source answers. requireScope reads the scope through scopeProvider. The
 * default provider reads the scope field on each call, so a scope assigned later is seen.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PagedFetcher {
    var scope: CoroutineScope? = null
    var scopeProvider: () -> CoroutineScope? = { scope }
    var firstSource: FetchSource? = null
    var secondSource: FetchSource? = null

    // Asks the parent of the first source; falls back to the second source when there is no parent.
    suspend fun fetchWithFallback(first: Long, second: Long): FetchResult {
        return if (firstSource?.parentSource() == null) {
            // A null value from the source also becomes 0.
            FetchResult(secondSource?.fetchPair(first, second)?.value ?: 0L)
        }else{
            FetchResult(firstSource?.parentSource()?.fetchPair(first, second)?.value ?: 0L)
        }
    }

    suspend fun fetchSingle(value: Long): FetchResult{
        // Unlike fetchWithFallback, this never falls back to secondSource.
        val first = firstSource?.parentSource() ?: return FetchResult(0)
        return FetchResult(first.fetchOne(value).value)
    }

    fun requireScope(): CoroutineScope {
        return scopeProvider() ?: throw IllegalStateException(
            "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
        )
    }

}
