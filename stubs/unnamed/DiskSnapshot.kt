// Stand-in for Coil's DiskCache.Snapshot: the entry's data and metadata files.
package unnamed

class DiskSnapshot(val data: okio.Path, val metadata: okio.Path)
