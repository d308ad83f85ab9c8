/*
 * Defers first-draw tracking until a view is attached to its window. Kind 0 removes itself on
 * attach. Then, only when the tracker's startup state has a type, it registers a FirstDrawListener
 * on the view's tree observer. Detaching does nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Merged attach listeners picked by kind. Kind 0 waits for an activity's decor view to attach,
 * then watches for its first draw.
 */
public final class AttachListener implements View.OnAttachStateChangeListener {
    public final Object owner;
    public final byte kind;

    public AttachListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 0: {
                // Removed first so this listener acts on one attach only.
                view.removeOnAttachStateChangeListener(this);
                ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) owner;
                if (tracker.startupState.type != null) {
                    // The one-slot array is filled after construction and handed to the listener,
                    // so the listener can reach the very instance that gets registered.
                    ViewTreeObserver.OnDrawListener[] listeners = new ViewTreeObserver.OnDrawListener[1];
                    listeners[0] = new FirstDrawListener(tracker, view, listeners);
                    view.getViewTreeObserver().addOnDrawListener(listeners[0]);
                }
                break;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
