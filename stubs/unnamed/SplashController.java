// Stand-in for androidx.core.splashscreen's SplashScreen.Impl (before API 31): the content waits to draw while the keep
// condition holds; the exit listener gets a splash view laid over the window once it may go.
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class SplashController extends AttachOwner {
    public final Activity activity;

    public SplashController(Activity activity) {
        this.activity = activity;
    }

    // The app's theme has no splash attributes to move over, so there is nothing to install.
    public void install() {
    }

    public void setKeepCondition(AttachCheck condition) {
        attachCheck = condition;
        View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (((AttachCheck) attachCheck).check()) {
                    return false;
                }
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                if (pendingInput != null) {
                    dispatchExit(pendingInput);
                }
                return true;
            }
        });
    }

    public void setExitListener(Preconditions listener) {
        pending = listener;
        // An empty view here; the library inflates its splash layout with icon and background.
        View view = new View(activity);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view);
        SplashViewProvider provider = new SplashViewProvider(new SplashViewImpl(view));
        view.addOnLayoutChangeListener(new DeferredAttachListener(this, provider));
    }

    public void dispatchExit(SplashViewProvider provider) {
        Preconditions listener = (Preconditions) pending;
        if (listener != null) {
            pending = null;
            ((SplashViewImpl) provider.target).view().postOnAnimation(new AttachRunnable(provider, listener, (byte) 3));
        }
    }
}
