// Stand-in for Coil's SourceFetchResult: the image source, its MIME type and where it came from.
package unnamed

class SourceFetchResult(val source: Any, val mimeType: String?, val dataSource: ImageDataSource)
