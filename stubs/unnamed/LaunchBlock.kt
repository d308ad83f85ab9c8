// Stand-in for the scoped block LaunchCoroutine runs: holds what it was given; its body is not in the sources.
package unnamed

import kotlinx.coroutines.CoroutineScope

class LaunchBlock(
    val program: Any?,
    val downloadFile: Any?,
    val session: LaunchSession,
    val callback: LaunchCallback,
    val launcher: Float,
    val completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}
