// Stand-in for compose-foundation's ScrollingLogic fling scope: scrolls through the outer scroll scope in the logic's direction.
package unnamed

class FlingScrollScope(val logic: ScrollingLogic, val scope: ScrollScope) : ScrollScope {
    override fun scrollBy(pixels: Float): Float = logic.reverseIfNeeded(scope.scrollBy(logic.reverseIfNeeded(pixels)))
}
