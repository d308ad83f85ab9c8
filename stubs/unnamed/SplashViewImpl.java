// Stand-in for androidx.core.splashscreen's SplashScreenViewProvider.ViewImpl: the splash view, removed from its parent when done.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class SplashViewImpl {
    public final View view;

    public SplashViewImpl(View view) {
        this.view = view;
    }

    public View view() {
        return view;
    }

    public void remove() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
