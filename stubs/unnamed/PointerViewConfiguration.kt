// Stand-in for compose-ui's ViewConfiguration (the long-press timeout of Android's ViewConfiguration).
package unnamed

class PointerViewConfiguration {
    fun longPressTimeoutMillis(): Long = android.view.ViewConfiguration.getLongPressTimeout().toLong()
}
