// Stand-in for a compose-foundation state that runs one mutation at a time: its completion, running and pending flags and its MutatorMutex.
package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

class RunnerHost {
    val completion: CompletableJob = Job()
    var isRunning = false
    var isPending = false
    val mutex = MutatorMutex()
}
