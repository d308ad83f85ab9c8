// Stand-in for androidx.core-splashscreen's SplashScreen.Impl31 (the platform splash screen; the theme is applied the same way).
package unnamed

import android.app.Activity

class SplashImpl31(activity: Activity) : SplashImpl(activity)
