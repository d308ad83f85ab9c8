// Stand-in for compose-ui's VelocityTracker: one tracker per axis.
package unnamed

class PointerVelocityTracker {
    val xTracker: Any = AxisVelocityTracker()
    val yTracker: Any = AxisVelocityTracker()
}
