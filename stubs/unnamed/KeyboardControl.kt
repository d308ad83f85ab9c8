// Stand-in for androidx.core's SoftwareKeyboardControllerCompat held by the insets controller: the view it works through.
package unnamed

import android.view.View

class KeyboardControl(val view: View)
