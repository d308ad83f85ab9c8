// Stand-in for Coil's ImageSource over a buffered source: the bytes, the file system and metadata.
package unnamed

class BufferImageSource(val source: okio.BufferedSource, val fileSystem: okio.FileSystem, val metadata: Any?)
