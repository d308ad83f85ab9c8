package unnamed;

import com.norvilix.android.MainActivity;

/** Keeps the system splash on screen until the main view model is ready. */
public final class KeepSplashCondition implements AttachCheck {
    public final MainActivity activity;

    public KeepSplashCondition(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean check() {
        // This is re-evaluated on every check, and the splash stays while isReady is false.
        return !((MainViewModel) activity.viewModelFactory.getValue()).isReady();
    }
}
