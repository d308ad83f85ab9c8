// Stand-in for Coil's NetworkRequest: url, method and headers.
package unnamed

class NetworkRequest(val url: String, val method: String = "GET", val headers: NetworkHeaders = NetworkHeaders(emptyMap()))
