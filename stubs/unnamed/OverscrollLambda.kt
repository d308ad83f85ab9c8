// Stand-in for compose-foundation's overscroll lambdas merged by kind; kind 0 is the pointer-input handler of the overscroll effect.
package unnamed

class OverscrollLambda(val controller: OverscrollController, val kind: Int)
