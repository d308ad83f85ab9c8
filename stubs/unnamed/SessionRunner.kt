// Stand-in for a session runner that runs a block (exclusively or not) with the continuation passed in.
package unnamed

class SessionRunner {
    fun run(exclusive: Boolean, block: SessionBlock, continuation: kotlin.coroutines.Continuation<*>): Any? =
        block.report.invoke(continuation)
}
