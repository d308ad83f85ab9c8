// Stand-in for compose-ui-unit's Density (pixels per dp; A converts dp to pixels).
package unnamed

class DensityRef(val density: Float) {
    fun A(dp: Float): Float = dp * density
}
