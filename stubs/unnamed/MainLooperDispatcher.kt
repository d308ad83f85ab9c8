// Stand-in for kotlinx-coroutines-android's main dispatcher: runs coroutines and delays on the main looper.
package unnamed

import android.os.Handler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

/**
 * Refused posts are dropped here; the library's dispatcher cancels the job and runs the block on
 * Dispatchers.IO.
 */
@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
class MainLooperDispatcher(private val handler: Handler) : CoroutineDispatcher(), Delay {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val resume = Runnable { with(continuation) { resumeUndispatched(Unit) } }
        handler.postDelayed(resume, timeMillis)
        continuation.invokeOnCancellation { handler.removeCallbacks(resume) }
    }
}
