// Stand-in for compose-foundation's gesture lambdas run under a pointer timeout, merged by kind; kind 0 waits for the pointer to go up.
package unnamed

class TimeoutBlock(val pass: PointerEventPass?, completion: kotlin.coroutines.Continuation<*>?, val kind: Byte) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = when (kind.toInt()) {
        0 -> TapGestures.waitForUpOrCancellation(scope as PointerScope, pass, completion as kotlin.coroutines.Continuation<Any?>)
        else -> throw IllegalStateException("TimeoutBlock kind $kind")
    }
}
