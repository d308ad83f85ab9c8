/*
 * Implements two suspend lambdas in one class, selected by mode, which keep their locals in stateA
 * to stateD across suspension points. Mode 0 runs a block under a MutatorMutex. It claims
 * currentMutator for a Mutator tied to the scope's Job and cancels any previous mutator. It then
 * locks the mutex and runs the block. Finally it clears currentMutator if it still holds this
 * mutator, and unlocks. Mode 1 turns a network response into a SourceFetchResult: it validates the
 * response, writes it to the disk cache, and serves from the resulting snapshot, or else reads the
 * body into a Buffer. invoke always goes through create, so each call runs on a fresh instance.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import okio.Buffer
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class MutationRunner : CoroutineLambda, Function2<Any?, Any?, Any?> {

    /**
     * Fixed by the constructor used: 0 for the mutex lambda, 1 for the network lambda. create
     * keeps it by calling the matching constructor.
     */
    val mode: Byte

    val firstArg: Any?
    val secondArg: Any?

    var label: Byte = 0

    /**
     * Reused per mode. In mode 0 they hold mutator, lock and owner, and stateB holds the block
     * before locking but the owner while the block runs. In mode 1, stateA is the snapshot holder,
     * stateB the response, stateC the holder written after the cache write, and stateD the
     * fetcher.
     */
    var stateA: Any? = null
    var stateB: Any? = null
    var stateC: Any? = null
    var stateD: Any? = null

    constructor(mutex: MutatorMutex, block: UnaryFunction, continuation: Continuation) : super(2, continuation) {
        mode = 0; this.firstArg = mutex; this.secondArg = block
    }
    /**
     * Mode 1 keeps snapshotRef and fetcher in stateA and stateD from the start, which is where
     * create reads them back.
     */
    constructor(snapshotRef: ObjectRef, fetcher: NetworkFetcher, cacheRef: ObjectRef, request: NetworkRequest, continuation: Continuation) : super(2, continuation) {
        mode = 1; stateA = snapshotRef; stateD = fetcher; this.firstArg = cacheRef; this.secondArg = request
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (mode.toInt()) {
        // p1 is the receiver and p2 the continuation; the receiver is stored as stateA in mode 0
        // and as stateB in mode 1.
        0 -> (create(p2 as Continuation, p1 as CoroutineScope) as MutationRunner).invokeSuspend(Unit)
        else -> (create(p2 as Continuation, p1 as NetworkResponse) as MutationRunner).invokeSuspend(Unit)
    }

    override fun create(continuation: Continuation, value: Any?):
            Continuation = when (mode.toInt()) {
        0 -> MutationRunner(
            firstArg as MutatorMutex, secondArg as UnaryFunction, continuation
        ).apply { stateA = value }
        else -> MutationRunner(
            stateA as ObjectRef, stateD as NetworkFetcher, firstArg as ObjectRef,
            secondArg as NetworkRequest, continuation
        ).apply { stateB = value }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result

        if (mode.toInt() == 0) {
            var owner = firstArg as MutatorMutex
            lateinit var block: UnaryFunction
            lateinit var lock: Mutex
            lateinit var mutator: Mutator
            var failure: Throwable? = null
            // Set when resuming after the block has already run.
            var finished = false

            when (label.toInt()) {
                0 -> {
                    ResultChecks.throwOnFailure(outcome)
                    // The Job of the calling scope identifies this mutation, so a later mutation
                    // can cancel it.
                    val element = (stateA as CoroutineScope).coroutineContext.get(ContextKeys.job)
                    mutator = Mutator(element as Job)
                    val current = owner.currentMutator

                    claim@ while (true) {
                        val previous = current.get() as Mutator?
                        if (previous != null) {
                            val priority = MutatePriority.Default
                            if (priority.compareTo(priority) < 0) {
                                throw CancellationException("Current mutation had a higher priority")
                            }
                        }
                        // The compare-and-set is retried only while currentMutator still holds the
                        // same previous value; once it changes, the outer loop rereads it.
                        do {
                            if (current.compareAndSet(previous, mutator)) {
                                if (previous != null) {
                                    // The displaced mutation's job is cancelled before this one
                                    // waits for the mutex.
                                    previous.job.cancel(MutationInterruptedException("Mutation interrupted"))
                                }

                                val mutex = owner.mutex
                                lock = mutex
                                block = secondArg as UnaryFunction
                                stateA = mutator
                                stateC = lock
                                stateB = block
                                stateD = owner
                                // Everything needed after locking is saved before mutex.lock,
                                // because a suspended lock resumes into branch 1.
                                label = 1
                                if (mutex.lock(this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                break@claim
                            }
                        } while (current.get() === previous)
                    }
                }
                1 -> {
                    owner = stateD as MutatorMutex
                    block = stateB as UnaryFunction
                    lock = stateC as Mutex
                    mutator = stateA as Mutator
                    ResultChecks.throwOnFailure(outcome)
                }
                2 -> {
                    owner = stateB as MutatorMutex
                    lock = stateC as Mutex
                    mutator = stateA as Mutator
                    try {
                        ResultChecks.throwOnFailure(outcome)
                        // Resuming at label 2 delivers the block's result or its failure; a
                        // failure is kept so it runs the same cleanup as a synchronous one.
                        finished = true
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            if (!finished && failure == null) {
                try {
                    stateA = mutator
                    stateC = lock
                    stateB = owner
                    stateD = null
                    // stateD is cleared and the owner moves to stateB, which is what branch 2
                    // reads back.
                    label = 2
                    val invoked = block.invoke(this)
                    if (invoked === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    outcome = invoked
                } catch (e: Throwable) {
                    failure = e
                }
            }

            // Clears the current mutator if it is still this one, then releases the lock.
            val holder = owner.currentMutator
            if (failure != null) {
                try {
                    // The loop spins only while currentMutator is still this mutator. If another
                    // mutation has already replaced it, nothing is cleared, so a newer mutator is
                    // never removed.
                    while (!holder.compareAndSet(mutator, null) && holder.get() === mutator) {}
                    // The failure is thrown inside the try so the catch unlocks the mutex before
                    // the failure leaves.
                    throw failure
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
            }
            try {
                while (!holder.compareAndSet(mutator, null) && holder.get() === mutator) {}
            } catch (e: Throwable) {
                lock.unlock(null)
                throw e
            }
            // On success the lock is released after clearing, and the block's result, whether
            // returned directly or delivered on resume, is returned.
            lock.unlock(null)
            return outcome
        } else {
            val cacheRef = firstArg as ObjectRef
            val snapshotRef = stateA as ObjectRef
            val fetcher = stateD as NetworkFetcher
            val response = stateB as NetworkResponse
            // Both the snapshot path and the buffer path report NETWORK as their data source.
            val dataSource = ImageDataSource.NETWORK
            lateinit var written: ObjectRef
            // Set when resuming after the response body was read.
            var bufferRead = false

            when (label.toInt()) {
                0 -> {
                    ResultChecks.throwOnFailure(outcome)
                    // snapshotRef and cacheRef are shared holders. snapshotRef ends up with what
                    // writeToDiskCache returns, and cacheRef with a response rebuilt from that
                    // snapshot.
                    val snapshot = snapshotRef.element as DiskSnapshot?
                    val cached = cacheRef.element as NetworkResponse?
                    // The response is validated before the cache write, so an error response is
                    // never written to the disk cache.
                    NetworkFetcher.validateResponse(response)
                    stateB = response
                    stateC = snapshotRef
                    label = 1
                    // Label 1 and the saved holder let a suspended cache write resume into the
                    // assignment below.
                    outcome = fetcher.writeToDiskCache(snapshot, cached, response, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    written = snapshotRef
                }
                1 -> {
                    written = stateC as ObjectRef
                    ResultChecks.throwOnFailure(outcome)
                }
                2 -> {
                    ResultChecks.throwOnFailure(outcome)
                    bufferRead = true
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            if (!bufferRead) {
                // The cache write's result replaces the snapshot; when it is null, the response
                // body is read instead.
                written.element = outcome

                val snapshot = snapshotRef.element

                if (snapshot != null) {
                    // With a snapshot the result is served from it. The rebuilt response's content
                    // type, if it has headers, is passed to getMimeType together with the URL.
                    cacheRef.element = fetcher.toNetworkResponse(snapshot as DiskSnapshot)

                    val source = fetcher.toImageSource(snapshotRef.element as DiskSnapshot)

                    val url = fetcher.url
                    var contentType: String? = null
                    val cachedResponse = cacheRef.element as NetworkResponse?
                    if (cachedResponse != null) {
                        val headers = cachedResponse.headers
                        if (headers != null) {
                            contentType = headers.contentType()
                        }
                    }
                    val mimeType = NetworkFetcher.getMimeType(url, contentType)

                    return SourceFetchResult(source, mimeType, dataSource)
                }

                val body = response.body
                // A response without a body is reported through Errors.illegalState instead of
                // producing a result.
                if (body == null) {
                    Errors.illegalState("body == null")
                    return null
                }
                stateB = response
                stateC = null
                label = 2
                // Label 2 resumes with the read Buffer as outcome, which skips straight to the
                // size check.
                outcome = ResponseBodies.readBuffer(body, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            val buffer = outcome as Buffer
            // A zero-byte buffer produces null instead of a SourceFetchResult.
            if (buffer.size > 0L) {
                val fileSystem = fetcher.fileSystem()
                val source = BufferImageSource(buffer, fileSystem, null)
                val mimeType = NetworkFetcher.getMimeType(fetcher.url, response.headers.contentType())

                return SourceFetchResult(source, mimeType, dataSource)
            }
            return null
        }
    }
}
