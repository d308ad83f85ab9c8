package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

// Flow and error helpers as SuspendActionContinuation calls them: q = distinctUntilChanged, w = the
// text a failure shows (an AppException's own text, else the error's message as is).
object ul {
    @JvmStatic
    fun q(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    @JvmStatic
    fun w(error: Throwable): TextResource = (error as? AppException)?.text ?: TextResource(0, error.message)
}
