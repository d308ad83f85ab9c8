/*
 * Runs one of ten suspendable tasks chosen by opcode, each taking a handle and a context value.
 * They collect a view state once, keep an action mode open until it signals done, or expose a
 * content entry while its body runs. Others run a session block, check for a data update, update a
 * nickname, upload an avatar, or run one of two search queries. runBody is entered once from
 * invoke with started false, which starts the work. It is entered again from invokeSuspend after a
 * suspension, with started true, which rethrows a failure or hands back the resumed value.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.os.Looper
import android.view.View

class CoroutineTask(
    val handle: Any?,
    val ctx: Any?,
    completion: Continuation?,
    val opcode: Byte,
) : CoroutineLambda(1, completion), Function1<Any?, Any?> {
    /**
     * False only on the first entry into runBody; it is set just before the single suspending
     * call, so a resume always takes the started branch.
     */
    var started = false

    override fun invoke(completion: Any?): Any? {
        val continuation = completion as Continuation
        return when (opcode.toInt()) {
            // Each opcode expects its own pair of types; a mismatched handle or ctx throws
            // ClassCastException here, before any work starts, and any opcode above 8 takes the
            // last branch.
            0 -> CoroutineTask(handle as ViewState, ctx as Function2<Any?, Any?, Any?>, continuation, 0).runBody(Unit)
            1 -> CoroutineTask(handle as ActionModeHost, ctx as ToolbarRequest, continuation, 1).runBody(Unit)
            2 -> CoroutineTask(handle as ContentHost, ctx as ContentEntry, continuation, 2).runBody(Unit)
            3 -> CoroutineTask(handle as SessionRunner, ctx as Function1<Any?, Any?>, continuation, 3).runBody(Unit)
            4 -> CoroutineTask(handle as DataUpdateInstaller, ctx as RegionType, continuation, 4).runBody(Unit)
            5 -> CoroutineTask(handle as AccountApi, ctx as String, continuation, 5).runBody(Unit)
            6 -> CoroutineTask(handle as AccountRepository, ctx as ImageData, continuation, 6).runBody(Unit)
            7 -> CoroutineTask(handle as AccountRepository, ctx as String, continuation, 7).runBody(Unit)
            8 -> CoroutineTask(handle as SearchHolder, ctx as Map<String, Any?>, continuation, 8).runBody(Unit)
            else -> CoroutineTask(handle as SearchHolder, ctx as String, continuation, 9).runBody(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? = runBody(result)

    fun runBody(resumed: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (opcode.toInt()) {
            0 -> when {
                started -> {
                    if (started) ResultChecks.throwOnFailure(resumed)
                    else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return Unit
                }
                else -> {
                    ResultChecks.throwOnFailure(resumed)
                    val owner = handle as ViewState
                    val span = ViewStateReader(owner, 2)
                    val cont = ViewStateCollector(ctx as Function2<Any?, Any?, Any?>, owner, null, 3)
                    started = true
                    val result = ViewStateFlows.collectOnce(span, cont, this)

                    // Opcode 0 always completes with Unit; the collection's own result is dropped,
                    // and only its failure escapes.
                    return if (result === suspended) suspended
                    else Unit
                }
            }
            1 -> {
                val task = handle as ActionModeHost
                val releaser = task.session
                val imageView = task.view
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(resumed)
                    } catch (e: Throwable) {
                        cleanup(task, releaser, imageView)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(resumed)
                    val loadParams = ActionModeSignal()
                    val releaseToLoad = ctx as ToolbarRequest
                    // Item actions 0 and 1 both get the host and the request; task.transform may
                    // swap in different callbacks, and a null from it keeps the default ones.
                    var readyToLoad = ActionModeCallbacks(
                        loadParams,
                        ActionModeItemAction(task, releaseToLoad, 0),
                        ActionModeItemAction(task, releaseToLoad, 1),
                        imageView,
                    )
                    val loading = task.transform
                    if (loading != null) {
                        val viewData = loading.invoke(readyToLoad) as ActionModeCallbacks?
                        if (viewData != null) readyToLoad = viewData
                    }
                    // The action mode is started directly only on the view's looper thread; from
                    // any other thread the start is posted and the runnable kept in showRunnable
                    // so cleanup can cancel it. A view without a handler gives a null looper, so
                    // any thread that has a looper takes the post path.
                    val currentLooper = Looper.myLooper()
                    if (currentLooper != imageView.handler?.looper) {
                        val watchDog = ShowActionModeRunnable(task, readyToLoad, loadParams, 0).also { task.showRunnable = it }
                        imageView.post(watchDog)
                    } else {
                        // Type 1 is ActionMode.TYPE_FLOATING. When the view refuses to start an
                        // action mode, the task ends at once with Unit, without awaiting the
                        // signal or running cleanup.
                        val actionMode = imageView.startActionMode(ActionModeCallbackAdapter(readyToLoad), 1)
                            ?: return Unit
                        task.actionMode = actionMode
                    }
                    try {
                        started = true
                        // Suspends until the signal's done completes; finishing normally and
                        // failing, now or on resume, both lead to cleanup.
                        val result = loadParams.done.await(this)
                        if (result === suspended) return suspended
                    } catch (e: Throwable) {
                        cleanup(task, releaser, imageView)
                        throw e
                    }
                }
                cleanup(task, releaser, imageView)
                return Unit
            }
            2 -> {
                val parentUi = ctx as ContentEntry
                val current = (handle as ContentHost).current
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(resumed)
                    } catch (e: Throwable) {
                        current.value = null
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(resumed)
                    try {
                        // current holds this entry only while its body is awaited; it is reset to
                        // null on completion and on failure, including a failure that arrives on
                        // resume.
                        current.value = parentUi
                        started = true
                        val result = parentUi.body.await(this)
                        if (result === suspended) return suspended
                    } catch (e: Throwable) {
                        current.value = null
                        throw e
                    }
                }
                current.value = null
                return Unit
            }
            3 -> when {
                started -> {
                    if (started) ResultChecks.throwOnFailure(resumed)
                    else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Opcodes 3 to 9 return the resumed value itself as the task result, after
                    // rethrowing a failure.
                    return resumed
                }
                else -> {
                    ResultChecks.throwOnFailure(resumed)
                    val ref = handle as SessionRunner
                    val report = ctx as Function1<Any?, Any?>
                    val block = SessionBlock(ref, null, report, 0)
                    started = true
                    // The session runner's result becomes the task result, either directly here or
                    // on resume.
                    val result = ref.run(false, block, this)
                    if (result === suspended) return suspended
                    return result
                }
            }
            4 -> when {
                started -> {
                    if (started) ResultChecks.throwOnFailure(resumed)
                    else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return resumed
                }
                else -> {
                    ResultChecks.throwOnFailure(resumed)
                    val output = (handle as DataUpdateInstaller).store
                    val action = ctx as RegionType
                    started = true
                    val result = output.checkUpdate(Platform.ANDROID, action, 1L, this)
                    if (result === suspended) return suspended
                    return result
                }
            }
            5 -> when {
                started -> {
                    if (started) ResultChecks.throwOnFailure(resumed)
                    else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return resumed
                }
                else -> {
                    ResultChecks.throwOnFailure(resumed)
                    val cast = handle as AccountApi
                    // Opcode 5 sends the nickname exactly as given, while opcode 7 trims it and
                    // caps its length first.
                    val uri = NicknameUpdate(ctx as String)
                    started = true
                    val result = cast.updateNickname(uri, this)
                    if (result === suspended) return suspended
                    return result
                }
            }
            6 -> when {
                started -> {
                    if (started) ResultChecks.throwOnFailure(resumed)
                    else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return resumed
                }
                else -> {
                    ResultChecks.throwOnFailure(resumed)
                    val module = (handle as AccountRepository).profileApi
                    val phase = ctx as ImageData
                    // The image is wrapped into a part by AccountRepository before the profile API
                    // receives it.
                    val registry = AccountRepository.createSharedPart(phase)
                    started = true
                    val result = module.uploadAvatar(registry, this)
                    if (result === suspended) return suspended
                    return result
                }
            }
            7 -> when {
                started -> {
                    if (started) ResultChecks.throwOnFailure(resumed)
                    else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return resumed
                }
                else -> {
                    ResultChecks.throwOnFailure(resumed)
                    val key = (handle as AccountRepository).profileApi
                    val input = ctx as String
                    // trimmed input, cut to 20 characters
                    val text = input.trim().take(20)
                    // Trimming happens before the cut, so surrounding spaces do not use up the 20:
                    // a 25-letter string "abcdefghijklmnopqrstuvwxy" padded with spaces becomes
                    // "abcdefghijklmnopqrst".
                    val uri = NicknameUpdate(text)
                    started = true
                    val result = key.updateNickname(uri, this)
                    if (result === suspended) return suspended
                    return result
                }
            }
            8 -> if (started) {
                if (started) ResultChecks.throwOnFailure(resumed)
                else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                return resumed
            } else {
                ResultChecks.throwOnFailure(resumed)
                val lookup = (handle as SearchHolder).client

                val map = ctx as Map<String, Any?>
                // The query asks for at most 50 results with the given map; its answer is returned
                // to the caller now or on resume.
                val limit = Integer(50)
                started = true
                val result = SearchClient.queryWithDefaults(lookup, map, limit, null, this, 4, null)
                if (result === suspended) return suspended

                return result
            }
            else -> if (started) {
                if (started) ResultChecks.throwOnFailure(resumed)
                else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                return resumed
            } else {
                ResultChecks.throwOnFailure(resumed)
                val lookup = (handle as SearchHolder).client

                val term = ctx as String
                started = true
                // A plain text query; unlike the nickname path, the term is passed without
                // trimming.
                val result = lookup.query(term, this)
                if (result === suspended) return suspended

                return result
            }
        }
    }

    /**
     * Releases what opcode 1 set up: closes the session, ends the action mode on the view's looper
     * thread, or posts a HostRunnable created once and kept in finishRunnable when called
     * elsewhere. It then cancels a pending show and forgets the action mode. Called after a normal
     * finish and before rethrowing a failure.
     */
    private fun cleanup(task: ActionModeHost, releaser: ActionModeSession, imageView: View) {
        releaser.close()
        val threadLooper = Looper.myLooper()
        if (threadLooper != imageView.handler?.looper) {
            val releaseTask = task.finishRunnable ?: HostRunnable(task, 3).also { task.finishRunnable = it }
            imageView.post(releaseTask)
        } else {
            task.actionMode?.finish()
        }
        // Removing showRunnable covers a show that was posted but has not run yet, so it does not
        // open an action mode after the task ended.
        task.showRunnable?.let { imageView.removeCallbacks(it) }
        task.actionMode = null
    }
}
