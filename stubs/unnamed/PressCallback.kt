// Stand-in for the long-press action a material3 gesture handler is given.
package unnamed

fun interface PressCallback {
    fun onLongPress()
}
