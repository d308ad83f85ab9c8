// Stand-in for androidx.activity.contextaware.ContextAwareHelper: listeners told once the activity's context is available.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * No add method here; androidx tells a listener added after dispatch at once.
 */
public final class ContextListenerRegistry {
    public HostActivity activity;
    public final CopyOnWriteArraySet<ContextAvailableListener> listeners = new CopyOnWriteArraySet<>();

    public void dispatch(HostActivity activity) {
        this.activity = activity;
        for (ContextAvailableListener listener : new ArrayList<>(listeners)) {
            listener.onContextAvailable(activity);
        }
    }

    public void clear() {
        activity = null;
    }
}
