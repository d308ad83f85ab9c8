// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl35.
package unnamed

import android.view.Window

class InsetsControllerImpl35(window: Window, keyboard: KeyboardControl, flag: Int) : InsetsControllerImpl(window, keyboard, flag)
