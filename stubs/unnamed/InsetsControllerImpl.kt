// Stand-in for androidx.core's WindowInsetsControllerCompat impls (light status and navigation bars through the window), with compose-ui-unit's Velocity(x, y) packing that callers reach through it.
package unnamed

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController

open class InsetsControllerImpl(val window: Window, val keyboard: KeyboardControl, val flag: Int) {
    fun setLightStatusBars(light: Boolean) = setAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

    fun setLightNavigationBars(light: Boolean) = setAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)

    fun isLightStatusBars(): Boolean = isLight(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

    fun isLightNavigationBars(): Boolean = isLight(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)

    @Suppress("DEPRECATION")
    private fun isLight(appearance: Int, legacyFlag: Int): Boolean {
        val controller = if (flag == 1 && Build.VERSION.SDK_INT >= 30) window.insetsController else null
        return if (controller != null) controller.systemBarsAppearance and appearance != 0 else window.decorView.systemUiVisibility and legacyFlag != 0
    }

    @Suppress("DEPRECATION")
    private fun setAppearance(light: Boolean, appearance: Int, legacyFlag: Int) {
        val controller = if (flag == 1 && Build.VERSION.SDK_INT >= 30) window.insetsController else null
        if (controller != null) {
            controller.setSystemBarsAppearance(if (light) appearance else 0, appearance)
        } else {
            val decor = window.decorView
            decor.systemUiVisibility = if (light) decor.systemUiVisibility or legacyFlag else decor.systemUiVisibility and legacyFlag.inv()
        }
    }

    companion object {
        @JvmStatic
        fun packVelocity(x: Float, y: Float): Long = VelocityValue.pack(x, y)
    }
}
