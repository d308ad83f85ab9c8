// Stand-in for compose-foundation's MutatorMutex.Mutator: the job of one mutation.
package unnamed

import kotlinx.coroutines.Job

class Mutator(val job: Job)
