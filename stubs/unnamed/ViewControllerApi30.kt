// Stand-in for androidx.core's SoftwareKeyboardControllerCompat.Impl30: the view whose window shows the keyboard.
package unnamed

import android.view.View

class ViewControllerApi30(val view: View, val kind: Int) {
    var hostView: View? = null
}
