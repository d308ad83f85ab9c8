// Stand-in for androidx.core-splashscreen's SplashScreen.Impl: install applies the activity's postSplashScreenTheme.
package unnamed

import android.app.Activity
import android.util.TypedValue

/**
 * Applies only postSplashScreenTheme, skipping the library's splash icon and background handling.
 */
open class SplashImpl(val activity: Activity) {
    open fun install() {
        val value = TypedValue()
        val attr = activity.resources.getIdentifier("postSplashScreenTheme", "attr", activity.packageName)
        if (attr != 0 && activity.theme.resolveAttribute(attr, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId)
        }
    }
}
