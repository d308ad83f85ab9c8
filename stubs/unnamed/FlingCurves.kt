// Stand-in for compose-foundation's platform fling friction (Android's scroll friction).
package unnamed

object FlingCurves {
    @JvmField val STANDARD: Float = android.view.ViewConfiguration.getScrollFriction()
}
