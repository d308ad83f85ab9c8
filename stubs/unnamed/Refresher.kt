// Stand-in for a pull-to-refresh state's refresh, called with its continuation.
package unnamed

interface Refresher {
    fun refresh(completion: Continuation): Any?
}
