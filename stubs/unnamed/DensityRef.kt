// Stand-in for compose-ui-unit's Density (pixels per dp).
package unnamed

class DensityRef(val density: Float)
