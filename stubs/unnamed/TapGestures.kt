// Stand-in for compose-foundation's awaitFirstDown and waitForUpOrCancellation with the continuation passed in: each takes the next pointer change the scope receives.
package unnamed

/**
 * Compose instead waits for a pressed pointer, or for all pointers up or a cancellation, not any
 * change.
 */
object TapGestures {
    @JvmStatic
    fun awaitFirstDown(scope: PointerScope, completion: kotlin.coroutines.Continuation<Any?>, defaults: Int): Any? =
        scope.awaitChange(completion)

    @JvmStatic
    fun waitForUpOrCancellation(scope: PointerScope, pass: PointerEventPass?, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        scope.awaitChange(completion)
}
