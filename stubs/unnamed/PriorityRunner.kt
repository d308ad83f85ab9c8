// Stand-in for a compose-foundation state whose work runs at a mutate priority and can be stopped: it records the priority it runs at.
package unnamed

class PriorityRunner {
    var runningPriority: MutatePriority? = null

    fun runWithPriority(priority: MutatePriority, completion: kotlin.coroutines.Continuation<*>): Any? {
        runningPriority = priority
        return Unit
    }

    fun stop() {
        runningPriority = null
    }
}
