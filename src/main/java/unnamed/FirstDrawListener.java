package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * On the first draw after a start, records the pending start type with the time it took, then
 * removes itself (posted, since a draw listener can't be removed while drawing).
 */
public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
    public final ActivityLifecycleTracker tracker;
    public final View view;
    /**
     * A one-element holder that gets this listener after construction, so the posted removal can
     * reach it.
     */
    public final ViewTreeObserver.OnDrawListener[] self;

    public FirstDrawListener(ActivityLifecycleTracker tracker, View view, ViewTreeObserver.OnDrawListener[] self) {
        this.tracker = tracker;
        this.view = view;
        this.self = self;
    }

    @Override
    public final void onDraw() {
        tracker.mainHandler.post(() -> {
            ViewTreeObserver observer = view.getViewTreeObserver();
            if (observer.isAlive()) observer.removeOnDrawListener(self[0]);
        });
        LaunchInfo state = tracker.startupState;
        String type = state.type;
        // The type is cleared once it is recorded, so draws that come before the removal record
        // nothing more.
        if (type == null) return;
        state.type = null;
        // The elapsed time uses the uptime clock, so the stored timestamp must come from that
        // clock too.
        tracker.session.trackLaunch(type, SystemClock.uptimeMillis() - state.timestamp);
    }
}
