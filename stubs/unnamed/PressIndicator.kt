// Stand-in for compose-material's ripple node: the interactions it receives, its density and target, the running job, and animate.
package unnamed

interface PressIndicator {
    val interactions: kotlinx.coroutines.channels.ReceiveChannel<Any?>
    val density: DensityRef
    val target: Any?
    var job: kotlinx.coroutines.Job?

    fun animate(target: Any?, interaction: Any, radius: Float, width: Float, completion: Continuation): Any?
}
