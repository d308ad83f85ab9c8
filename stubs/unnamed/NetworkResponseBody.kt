// Stand-in for Coil's NetworkResponseBody: the body bytes.
package unnamed

class NetworkResponseBody(val bytes: ByteArray)
