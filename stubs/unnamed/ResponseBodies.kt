// Stand-in for Coil's NetworkResponseBody.readBuffer with the continuation passed in.
package unnamed

object ResponseBodies {
    @JvmStatic
    fun readBuffer(body: NetworkResponseBody, completion: kotlin.coroutines.Continuation<*>): Any? = okio.Buffer().write(body.bytes)
}
