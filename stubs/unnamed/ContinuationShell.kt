// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl's resumeWith, handing the raw result to CoroutineLambda.
package unnamed

abstract class ContinuationShell : kotlin.coroutines.Continuation<Any?> {
    abstract fun resumeRaw(value: Any?, exception: Throwable?)

    override fun resumeWith(result: Result<Any?>) {
        resumeRaw(result.getOrNull(), result.exceptionOrNull())
    }
}
