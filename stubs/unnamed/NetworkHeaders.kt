// Stand-in for Coil's NetworkHeaders (names compared without case).
package unnamed

class NetworkHeaders(val values: Map<String, String>) {
    fun contentType(): String? = values.entries.firstOrNull { it.key.equals("Content-Type", ignoreCase = true) }?.value
}
