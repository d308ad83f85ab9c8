// Stand-in for compose-ui-unit's Density (pixels per dp; toPx converts dp to pixels).
package unnamed

class DensityRef(val density: Float) {
    fun toPx(dp: Float): Float = dp * density
}
