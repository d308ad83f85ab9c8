// Stand-in for androidx.core's SoftwareKeyboardControllerCompat.Impl20: the view it works through.
package unnamed

import android.view.View

class ViewControllerLegacy(val view: View, val kind: Int)
