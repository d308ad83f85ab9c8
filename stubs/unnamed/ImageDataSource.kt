// Stand-in for Coil's DataSource (where an image came from).
package unnamed

enum class ImageDataSource { MEMORY_CACHE, MEMORY, DISK, NETWORK }
