// Stand-in for Coil's NetworkResponse: status code, headers and body.
package unnamed

class NetworkResponse(val code: Int, val headers: NetworkHeaders, val body: NetworkResponseBody?)
