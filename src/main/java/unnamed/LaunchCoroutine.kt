package unnamed

import unnamed.CoroutineLambda as ew2
import unnamed.CoroutineSingletons as e20
import unnamed.Resumable as u00
import unnamed.UnitValue as t63
class LaunchCoroutine(
    val program: Any?,
    val downloadFile: Any?,
    val session: LaunchSession,
    val callback: LaunchCallback,
    val launcher: Float,
    completion: u00?,
) : ew2(1, completion), tq0 {
    var started = false

    override fun invoke(completion: Any?): Any? {
        val continuation = completion as u00
        return LaunchCoroutine(program, downloadFile, session, callback, launcher, continuation).r(t63.a)
    }

    override fun invokeSuspend(result: Any?): Any? = r(result)

    fun r(resumed: Any?): Any? {
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            wa1.s(resumed)
        } else {
            wa1.s(resumed)
            val cast = LaunchBlock(
                program,
                downloadFile,
                session,
                callback,
                launcher,
                null,
            )
            // Set before suspending so the resume skips straight to completion.
            started = true
            val result = l43.u(cast, this)
            val suspended = e20.COROUTINE_SUSPENDED
            if (result === suspended) return suspended
        }

        return t63.a
    }
}
