package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

class KeyedStateStore(
    repository: HomeRepository
) : ViewModel() {

    val store: HomeRepository = repository

    val latestValue = FlowSupport.mutableStateFlow(null)
    val isLoading   = FlowSupport.mutableStateFlow(false)
    val pendingRequest = FlowSupport.mutableStateFlow(null)
    val resultsByKey   = FlowSupport.mutableStateFlow(EmptyMap.INSTANCE)
    val lastEvent = FlowSupport.mutableStateFlow(null)

    /**
     * Events go through a channel, which the flow below exposes for reading.
     */
    val eventChannel = Channels.create(-2, 6, null)
    val eventFlow = ChannelFlow(eventChannel)

    val stateFlow: StateFlow
    var source: String? = null

    init {
        val upstream = repository.observe()
        val mapper = ValueMapper(3, null, 0.toByte())
        val combined = CombinedPairFlow(upstream, latestValue, mapper, 9.toByte())

        val firstTransform = LatestTransform(null, this, 0.toByte())
        val concurrency = FlowDefaults.concurrency
        val context = EmptyContext.INSTANCE
        val overflow = BufferOverflow.SUSPEND

        val firstLatest = TransformLatestFlow(firstTransform, pendingRequest, context, -2, overflow)
        val secondTransform = LatestTransform(null, this, 1.toByte())
        val secondLatest = TransformLatestFlow(secondTransform, lastEvent, context, -2, overflow)

        val combiner = StateCombiner(null)
        val flows = arrayOf(combined, pendingRequest, firstLatest, isLoading, secondLatest)

        val initialStatus = LoadStatus.DEFAULT
        // The combined state is shared while there are subscribers and stays active for 5000 ms
        // after the last one leaves, so a quick resubscribe can reuse it.
        stateFlow = FlowSharing.stateIn(CombinedFlows(flows, combiner, 28.toByte()), ViewModelScopes.scope(this), WhileSubscribed(5000L, Long.MAX_VALUE),
            UiState(initialStatus, null, initialStatus, false, null))

        startCollecting(false)
    }

    fun fetchAndStore(key: RequestKey, continuation: ContinuationImpl): Any? {
        var requestKey: RequestKey? = key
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
                ResultUtils.throwOnFailure(outcome)

                // Drops any earlier result stored for this key.
                while (true) {
                    val prev = results.getValue()
                    val newMap = LinkedHashMap<Any?, Any?>(prev as Map<*, *>)
                    newMap.remove(requestKey)

                    // A map that ends up with zero or one entry is stored as the empty or
                    // singleton form; for example, removing one of two keys leaves a singleton
                    // map.
                    val next: Any = when (newMap.size) {
                        0 -> EmptyMap.INSTANCE
                        1 -> {
                            val entry = newMap.entries.iterator().next()
                            Collections.singletonMap(entry.key, entry.value)
                        }
                        else -> newMap
                    }

                    if (results.compareAndSet(prev, next)) break
                }

                try {
                    frame.key = requestKey
                    frame.label = 1
                    val loaded = store.load(requestKey, frame)
                    if (loaded === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return loaded
                    }
                    settled = Unit
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Throwable) {
                    settled = ResultFailure(error)
                }
            }
            1 -> {
                requestKey = frame.key
                try {
                    ResultUtils.throwOnFailure(outcome)
                    settled = Unit
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Throwable) {
                    settled = ResultFailure(error)
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        val error = ResultValues.exceptionOrNull(settled)
        if (error != null) {
            fail(requestKey, error)
        }
        return Unit
    }

    private fun fail(key: RequestKey?, error: Throwable) {
        val results = resultsByKey

        while (true) {
            val prev = results.getValue()
            val info = ErrorMapper.toErrorInfo(error)
            val current = prev as Map<*, *>
            // Adding to an empty map gives a singleton; otherwise a copy is made and this key's
            // entry is replaced in it.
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
        // A refresh is skipped while one is already loading, so calls that overlap do not launch a
        // second collector.
        if (isLoading.getValue() as Boolean) return

        CoroutineBuilders.launch(ViewModelScopes.scope(this), null, RefreshBlock(this, reload, null), 3)
    }
}
