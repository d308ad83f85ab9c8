// Stand-in for compose-foundation's PaddingValues given to the overscroll effect before API 31.
package unnamed

class OverscrollPadding(val start: Float, val top: Float, val end: Float, val bottom: Float)
