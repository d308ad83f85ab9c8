// Stand-in for compose-runtime's MonotonicFrameClock as the recompose loop calls it.
package unnamed

interface FrameClock {
    suspend fun withFrame(onFrame: (Long) -> Unit)
}
