// Stand-in for androidx.core.splashscreen's SplashScreen.Impl31: the platform splash screen hands its view to the exit listener.
package unnamed;

import android.app.Activity;

public final class SplashControllerApi31 extends SplashController {
    public SplashControllerApi31(Activity activity) {
        super(activity);
    }

    @Override
    public void setExitListener(Preconditions listener) {
        pending = listener;
        activity.getSplashScreen().setOnExitAnimationListener(view -> {
            pending = null;
            listener.onSplashScreenExit(new SplashViewProvider(new SplashViewImpl(view)));
        });
    }
}
