// Stand-in for Coil's NetworkFetcher: the url, its file system and an optional disk cache directory whose entries are <key>.data and <key>.meta (the content type).
package unnamed

import okio.FileSystem
import okio.Path

class NetworkFetcher(val url: String, private val fileSystem: FileSystem, private val cacheDirectory: Path?) {
    fun fileSystem(): FileSystem = fileSystem

    // Without a cache directory, or for a response without a body, nothing is written and the snapshot is null.
    fun writeToDiskCache(snapshot: DiskSnapshot?, cached: NetworkResponse?, response: NetworkResponse, completion: kotlin.coroutines.Continuation<*>): Any? {
        val dir = cacheDirectory ?: return null
        val body = response.body ?: return null
        val key = Integer.toHexString(url.hashCode())
        val entry = DiskSnapshot(dir.resolve("$key.data"), dir.resolve("$key.meta"))
        fileSystem.createDirectories(dir)
        fileSystem.write(entry.data) { write(body.bytes) }
        fileSystem.write(entry.metadata) { writeUtf8(response.headers.contentType() ?: "") }
        return entry
    }

    fun toNetworkResponse(snapshot: DiskSnapshot): NetworkResponse {
        val type = fileSystem.read(snapshot.metadata) { readUtf8() }
        return NetworkResponse(200, NetworkHeaders(if (type.isEmpty()) emptyMap() else mapOf("Content-Type" to type)), null)
    }

    fun toImageSource(snapshot: DiskSnapshot): Any =
        BufferImageSource(okio.Buffer().write(fileSystem.read(snapshot.data) { readByteArray() }), fileSystem, null)

    companion object {
        @JvmStatic
        fun validateResponse(response: NetworkResponse) {
            if (response.code !in 200..299 && response.code != 304) {
                throw IllegalStateException("HTTP ${response.code}")
            }
        }

        // The content type unless it is missing or generic text/plain; then from the url's extension.
        @JvmStatic
        fun getMimeType(url: String, contentType: String?): String? {
            if (contentType != null && !contentType.startsWith("text/plain")) {
                return contentType.substringBefore(';')
            }
            // When text/plain and the extension maps to nothing, this returns null; Coil falls
            // back to the content type.
            val ext = url.substringBefore('#').substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
            return if (ext.isEmpty()) null else android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.lowercase())
        }
    }
}
