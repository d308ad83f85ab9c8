/*
 * Each invoke copies the program, download file, session, callback and launcher value into a fresh
 * instance. That instance builds a LaunchBlock from them and runs it through
 * ScopeRunner.runScoped. The task's result is always Unit; the block's own result is dropped, and
 * only a failure, thrown at once or delivered on resume, escapes.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class LaunchCoroutine(
    val program: Any?,
    val downloadFile: Any?,
    val session: LaunchSession,
    val callback: LaunchCallback,
    val launcher: Float,
    completion: Continuation?,
) : CoroutineLambda(1, completion), Function1<Any?, Any?> {
    /**
     * Set just before runScoped is called, so a resume rethrows a failure instead of starting the
     * block again.
     */
    var started = false

    override fun invoke(completion: Any?): Any? {
        val continuation = completion as Continuation
        return LaunchCoroutine(program, downloadFile, session, callback, launcher, continuation).runBody(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? = runBody(result)

    fun runBody(resumed: Any?): Any? {
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(resumed)
        } else {
            ResultChecks.throwOnFailure(resumed)
            val cast = LaunchBlock(
                program,
                downloadFile,
                session,
                callback,
                launcher,
                null,
            )
            started = true
            val result = ScopeRunner.runScoped(cast as Function2<*, *, *>, this)
            val suspended = COROUTINE_SUSPENDED
            if (result === suspended) return suspended
        }

        return Unit
    }
}
