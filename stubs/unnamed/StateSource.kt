// Stand-in for the source that StateSyncLauncher reads its next value from.
package unnamed

fun interface StateSource {
    suspend fun read(): Long
}
