// Stand-in for compose-runtime's callback that tells a frame listener its frame state was reset.
package unnamed

class ResetCallback : (Any?) -> Unit {
    override fun invoke(listener: Any?) {
        (listener as? Runnable)?.run()
    }
}
