// Stand-in for compose-foundation's ScrollScope: scrollBy returns the distance consumed.
package unnamed

fun interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}
