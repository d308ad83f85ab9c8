// Stand-in for compose-foundation's MutationInterruptedException (a cancellation of the interrupted mutation).
package unnamed

class MutationInterruptedException(message: String) : java.util.concurrent.CancellationException(message)
