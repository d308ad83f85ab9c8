// Stand-in for the merged block a SessionRunner runs: the runner and the suspend report (kind 0).
package unnamed

class SessionBlock(val runner: SessionRunner, val completion: kotlin.coroutines.Continuation<Any?>?, val report: Function1<Any?, Any?>, val kind: Int)
