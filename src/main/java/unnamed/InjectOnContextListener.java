package unnamed;

import com.norvilix.android.MainActivity;

/** Hilt_MainActivity's listener: injects the activity once its context is available (its component is made then). */
public final class InjectOnContextListener implements ContextAvailableListener {
    public final MainActivity activity;

    public InjectOnContextListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(HostActivity owner) {
        // The flag guards against repeat calls, so the component is requested at most once per
        // activity instance.
        if (!activity.injected) {
            activity.injected = true;
            activity.generatedComponent();
        }
    }
}
