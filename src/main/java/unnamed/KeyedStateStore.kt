/*
 * Keeps several mutable state flows and combines them, together with the repository's home flow,
 * into one StateFlow shared in the view model scope while it has subscribers. Selecting a category
 * sets pendingRequest and, if no load is running, launches fetchAndStore. That call removes the
 * key's earlier entry from resultsByKey and refreshes the category through the repository. On a
 * non-cancellation failure it records mapped error info under the key. Both resultsByKey updates
 * use compare-and-set retry loops, so concurrent writers do not lose each other's changes.
 * Refreshes go through startCollecting, which does nothing while isLoading is true.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class KeyedStateStore(
    repository: CatalogRepository
) : ViewModel(), ContentModel {

    val store: CatalogRepository = repository

    val latestValue = FlowSupport.mutableStateFlow(null)
    val isLoading   = FlowSupport.mutableStateFlow(false)
    val pendingRequest = FlowSupport.mutableStateFlow(null)
    val resultsByKey   = FlowSupport.mutableStateFlow(EmptyMap.INSTANCE)
    val lastEvent = FlowSupport.mutableStateFlow(null)

    /**
     * eventFlow reads eventChannel through receiveAsFlow, so each event is delivered to a single
     * collector rather than broadcast to all of them.
     */
    val eventChannel = ChannelFactory.create(-2, 6, null)
    val eventFlow = eventChannel.receiveAsFlow()

    val stateFlow: StateFlow<Any?>
    var source: String? = null

    init {
        val upstream = repository.buildHomeFlow()
        val mapper = ValueMapper(3, null, 0.toByte())
        val combined = CombinedPairFlow(upstream, latestValue, mapper, 9.toByte())

        val firstTransform = LatestTransform(null, this, 0.toByte())
        val concurrency = FlowDefaults.concurrency
        val context = EmptyCoroutineContext
        val overflow = BufferOverflow.SUSPEND

        val firstLatest = TransformLatestFlow(firstTransform, pendingRequest, context, -2, overflow)
        val secondTransform = LatestTransform(null, this, 1.toByte())
        val secondLatest = TransformLatestFlow(secondTransform, lastEvent, context, -2, overflow)

        val combiner = StateCombiner(null)
        // Five flows feed StateCombiner: the home flow paired with latestValue, pendingRequest,
        // the two TransformLatestFlow pipelines, and isLoading.
        val flows = arrayOf(combined, pendingRequest, firstLatest, isLoading, secondLatest)

        val initialStatus = LoadResultLoading
        // WhileSubscribed keeps the upstream active for 5000 ms after the last subscriber leaves,
        // and Long.MAX_VALUE keeps the last value cached. Until a combined value arrives,
        // subscribers see a UiState built with the loading status.
        stateFlow = CombinedFlows(flows, combiner, 28.toByte()).stateIn(ViewModelScopes.scope(this), SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
            UiState(initialStatus, null, initialStatus, false, null))

        // The first load starts from construction, with reload false.
        startCollecting(false)
    }

    /**
     * Returns Unit on success and also after a failure has been recorded, or COROUTINE_SUSPENDED
     * while refreshing; only cancellation escapes to the caller.
     */
    fun fetchAndStore(key: Category?, continuation: Continuation): Any? {
        var requestKey: Category? = key
        // Reuses the caller's frame when it is resuming this call.
        val frame = if (continuation is FetchContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            FetchContinuation(this, continuation)
        }
        val outcome = frame.result
        val results = resultsByKey
        var settled: Any?

        when (frame.label) {
            0 -> {
                ResultChecks.throwOnFailure(outcome)

                // Drops any earlier result stored for this key.
                while (true) {
                    val prev = results.value
                    val newMap = LinkedHashMap<Any?, Any?>(prev as Map<*, *>)
                    newMap.remove(requestKey)

                    // The map is normalised by size. Removing a from {a, b} gives singletonMap(b),
                    // and removing it from {a} gives EmptyMap.INSTANCE.
                    val next: Any = when (newMap.size) {
                        0 -> EmptyMap.INSTANCE
                        1 -> {
                            val entry = newMap.entries.iterator().next()
                            Collections.singletonMap(entry.key, entry.value)
                        }
                        else -> newMap
                    }

                    // The swap succeeds only against the exact prev snapshot; if another update
                    // got in first, the copy is rebuilt from the newer value.
                    if (results.compareAndSet(prev, next)) break
                }

                try {
                    // The key is saved in the frame before the refresh so that branch 1 can record
                    // a failure under it after a resume. A null key makes requestKey!! throw,
                    // which the Throwable catch records under the null key.
                    frame.key = requestKey
                    frame.label = 1
                    val loaded = (suspend { store.refreshCategory(requestKey!!) }).startCoroutineUninterceptedOrReturn(frame)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return loaded
                    }
                    settled = Unit
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Throwable) {
                    settled = Result.failure<Unit>(error)
                }
            }
            1 -> {
                requestKey = frame.key
                try {
                    ResultChecks.throwOnFailure(outcome)
                    settled = Unit
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Throwable) {
                    settled = Result.failure<Unit>(error)
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // settled is either Unit or a failed Result; only the failed one yields an error.
        val error = (settled as? Result<*>)?.exceptionOrNull()
        if (error != null) {
            fail(requestKey, error)
        }
        return Unit
    }

    /**
     * Stores error info for the key and replaces any existing entry. An empty map becomes
     * singletonMap(key, info); a non-empty one is copied and the key is set. ErrorMapper runs
     * again on each retry.
     */
    private fun fail(key: Category?, error: Throwable) {
        val results = resultsByKey

        while (true) {
            val prev = results.value
            val info = ErrorMapper.toErrorInfo(error)
            val current = prev as Map<*, *>
            val next: Any = if (current.isEmpty()) {
                Collections.singletonMap(key, info)
            } else {
                LinkedHashMap<Any?, Any?>(current).also {
                    it[key] = info
                }
            }
            if (results.compareAndSet(prev, next)) break
        }
    }

    fun startCollecting(reload: Boolean) {
        // While a load is in progress the call is dropped, not queued, whether reload is true or
        // false.
        if (isLoading.value as Boolean) return

        ViewModelScopes.scope(this).launch(block = RefreshJob(this, reload))
    }

    override fun selectCategory(category: Category?) {
        pendingRequest.value = category
        // Outside a refresh the chosen category is fetched at once; during one, RefreshJob runs it after.
        if (category != null && !(isLoading.value as Boolean)) {
            // fetchAndStore is driven with the launched coroutine's continuation, so its
            // suspensions suspend that coroutine.
            ViewModelScopes.scope(this).launch { suspendCoroutineUninterceptedOrReturn<Any?> { fetchAndStore(category, it) } }
        }
    }

    override fun openGame(id: String?) {
        lastEvent.value = id
        // The opened game's detail (its version) is fetched into its stored row; offline the stored row shows as it is.
        if (id != null) ViewModelScopes.scope(this).launch {
            try {
                // Only NetworkException is swallowed; any other failure propagates into the
                // launched coroutine.
                store.refreshGame(id)
            } catch (offline: NetworkException) {
            }
        }
    }

    override fun refresh() = startCollecting(true)
}
