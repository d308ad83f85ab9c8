// Stand-in for compose-foundation's MutatorMutex: the current mutator and the lock; mutate runs MutationRunner's claim-lock-run body in a coroutine scope.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

class MutatorMutex {
    val currentMutator = AtomicReference<Any?>(null)
    val mutex = Mutex()

    /**
     * priority is ignored here; compose's MutatorMutex uses it to interrupt a lower one.
     */
    suspend fun mutate(priority: MutatePriority, block: UnaryFunction): Any? = coroutineScope {
        val scope = this
        suspendCoroutineUninterceptedOrReturn { cont -> MutationRunner(this@MutatorMutex, block, cont).invoke(scope, cont) }
    }
}
