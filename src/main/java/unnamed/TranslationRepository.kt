/*
 * Produces a translation string for the current settings, preferring a cached one, generating a
 * new one otherwise and recording what it generated in the settings store. Every method is a
 * resumable state machine that keeps its progress in a per-method continuation whose label names
 * the step to resume at. Each returns COROUTINE_SUSPENDED while a store, flow, scope or lock call
 * is pending. fetchTranslation tries fetchConfig first and falls back to getCachedTranslation.
 * That method holds the mutex while it reads the snapshot and, lacking a usable cached value,
 * calls resolveTranslation to generate and save one.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import java.io.Serializable
import kotlin.Pair
import kotlin.coroutines.Continuation

class TranslationRepository(
    val store: SettingsStore,
    val remote: RemoteSource,
    locale: DefaultLocaleProvider,
) {
    val locale: LocaleProvider = locale

    /**
     * Serializes getCachedTranslation, so two callers that both miss the cache do not generate and
     * save translations at the same time.
     */
    val mutex: Mutex = Mutex()

    fun fetchConfig(continuation: Continuation<Any?>): Any? {
        // A state object created for this call is reused when its flag bit is set.
        val state = if (continuation is FetchConfigContinuation && continuation.label and Int.MIN_VALUE != 0) {
            // Clearing the flag bit restores the real label for this resume; left set, the label
            // would be negative, match no branch and throw.
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            FetchConfigContinuation(this, continuation)
        }
        var result = state.result
        when (state.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                state.label = 1
                // Only the first snapshot the store emits is read; later changes are not waited
                // for.
                result = FlowTerminals.first(store.snapshots, state)
                val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
                if (result === suspended) return suspended
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val settings = result as SettingsSnapshot
        val cached = settings.cached
        if (cached != null) {
            // the cached value only counts when it was made for the current account state
            val matching = if (cached.withoutAccount != (settings.account == null)) null else cached
            // For example, a value cached with withoutAccount true is returned while no account is
            // set, and ignored, giving null, once one is.
            if (matching != null) return matching.value
        }
        return null
    }

    fun fetchTranslation(continuation: Continuation<Any?>): Any? {
        val state = if (continuation is FetchTranslationContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            FetchTranslationContinuation(this, continuation)
        }
        var result = state.result
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        when (state.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                state.label = 1
                // fetchConfig receives this state as its continuation, so its answer comes back
                // here under label 1.
                result = fetchConfig(state)
                if (result === suspended) return suspended
            }
            1 -> ResultChecks.throwOnFailure(result)
            2 -> {
                ResultChecks.throwOnFailure(result)
                return result
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val value = result as String?
        if (value != null) {
            return value
        }
        // A null config falls through to the locked cache lookup with nothing excluded; label 2
        // makes that lookup's answer the final result on resume.
        state.label = 2
        val cached = getCachedTranslation(null, state)
        if (cached !== suspended) {
            return cached
        }
        return suspended
    }

    fun resolveTranslation(snapshot: SettingsSnapshot?, continuation: Continuation<Any?>): Any? {
        val state = if (continuation is ResolveTranslationContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            ResolveTranslationContinuation(this, continuation)
        }
        var result = state.result
        val label = state.label
        val serviceManager = store
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val mediaItem: Int
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // withoutAccount is 1 when the snapshot has no account and 0 otherwise; snapshot
                // must be non-null on the first call, while resumes do not read it.
                mediaItem = if (snapshot!!.account == null) 1 else 0
                val mediaSource = GenerateValueTask(this, mediaItem != 0, null)
                state.withoutAccount = mediaItem
                state.label = 1
                // Generates the value inside a scope, passing the task the no-account flag.
                result = ScopeRunner.runScoped(mediaSource, state)
                if (result === suspended) return suspended
            }

            1, 2, 3, 4 -> {
                mediaItem = state.withoutAccount
                ResultChecks.throwOnFailure(result)
            }

            5 -> {
                val playerListener = state.generated
                ResultChecks.throwOnFailure(result)
                return playerListener.value
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Labels 2 to 4 resume after the matching store call and go on from there.
        val playerListener: GeneratedValue = if (label <= 1) result as GeneratedValue else state.generated
        // label keeps the step seen on entry, so once a step finishes without suspending, the
        // later label <= n checks still pass and the remaining steps run in order.
        if (label <= 1) {
            state.generated = playerListener
            state.withoutAccount = mediaItem
            state.label = 2
            result = FlowTerminals.first(serviceManager.snapshots, state)
            if (result === suspended) return suspended
        }
        if (label <= 2) {
            // If the account appeared or disappeared while generating, the value is returned but
            // nothing is saved; for example, 1 at the start and 0 now skips all three saves.
            val current = if ((result as SettingsSnapshot).account == null) 1 else 0
            if (current != mediaItem) {
                return playerListener.value
            }
            // The cached entry takes withoutAccount from the generated value, not from the
            // snapshot, and fetchConfig only reuses it while that flag matches the account state.
            val entry = CachedValue(playerListener.value, playerListener.withoutAccount)
            state.generated = playerListener
            state.withoutAccount = mediaItem
            state.label = 3
            if (serviceManager.saveCached(entry, state) === suspended) return suspended
        }
        if (label <= 3) {
            val id = playerListener.source.id
            state.generated = playerListener
            state.withoutAccount = mediaItem
            state.label = 4
            if (serviceManager.saveId(id, state) === suspended) return suspended
        }
        // A key is stored only for values generated with an account; values for the no-account
        // case stop after the id is saved.
        if (!playerListener.withoutAccount) {
            val key = KeyConversions.toKey(playerListener.source)
            state.generated = playerListener
            state.withoutAccount = mediaItem
            state.label = 5
            if (serviceManager.saveKey(key, state) === suspended) return suspended
        }
        return playerListener.value
    }

    fun generateEntry(continuation: Continuation<Any?>): Serializable? {
        val state = if (continuation is GenerateEntryContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            GenerateEntryContinuation(this, continuation)
        }
        var result = state.result
        when (state.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Unlike resolveTranslation, nothing is saved here; the generated value is
                // returned paired with the key derived from its source.
                val block = RepositoryTask(this, null, 2)
                state.label = 1
                result = ScopeRunner.runScoped(block, state)
                val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
                if (result === suspended) return suspended
            }

            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        val settings = result as GeneratedValue
        val value = settings.value
        val key = KeyConversions.toKey(settings.source)
        return Pair(value, key)
    }

    fun getCachedTranslation(excluded: String?, continuation: Continuation<Any?>): Any? {
        val state = if (continuation is CachedTranslationContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            CachedTranslationContinuation(this, continuation)
        }
        var result = state.result
        val label = state.label
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val lock: Mutex
        var skipped: String? = null
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // excluded and the lock are stored in the state before each suspension, because
                // locals do not survive a resume.
                state.excluded = excluded
                val mutex = this.mutex
                state.lock = mutex
                state.label = 1
                if (mutex.lock(state) === suspended) return suspended
                skipped = excluded
                lock = mutex
            }
            1 -> {
                lock = state.lock
                skipped = state.excluded
                ResultChecks.throwOnFailure(result)
            }
            2 -> {
                lock = state.lock
                skipped = state.excluded
            }
            3 -> lock = state.lock
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The lock is held from here on and released on every way out.
        val value: String? = try {
            if (label == 2 || label == 3) {
                ResultChecks.throwOnFailure(result)
            }
            if (label <= 2) {
                if (label <= 1) {
                    state.excluded = skipped
                    state.lock = lock
                    state.label = 2
                    result = FlowTerminals.first(store.snapshots, state)
                    // Returning COROUTINE_SUSPENDED from inside the try skips both unlock calls,
                    // so the lock stays held across the suspension and is released when the
                    // resumed run finishes.
                    if (result === suspended) return suspended
                }
                val snapshot = result as SettingsSnapshot
                var current: String? = null
                // When the snapshot is not enabled the result is null and nothing is generated.
                if (snapshot.enabled) {
                    val cached = snapshot.cached
                    if (cached != null && cached.withoutAccount == (snapshot.account == null)) {
                        current = cached.value
                    }
                    // A cached value equal to excluded counts as missing: cached "a" with excluded
                    // "a" forces a new translation.
                    if (current != null && current == skipped) {
                        current = null
                    }
                    if (current == null) {
                        // excluded is cleared before resolving, since the label 3 resume only
                        // needs the lock.
                        state.excluded = null
                        state.lock = lock
                        state.label = 3
                        result = resolveTranslation(snapshot, state)
                        if (result === suspended) return suspended
                        current = result as String?
                    }
                }
                current
            } else {
                // On resume at label 3 the result is the string resolveTranslation produced.
                result as String?
            }
        } catch (e: Throwable) {
            lock.unlock(null)
            throw e
        }
        lock.unlock(null)
        return value
    }
}
