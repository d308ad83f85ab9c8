/*
 * Builds the activity's component on the first generatedComponent call and returns that same
 * object afterwards. It is made from the retained component that retainedManager supplies.
 */
package unnamed;

import com.norvilix.android.MainActivity;

/** Hilt's ActivityComponentManager: the activity's component, made once from the retained one. */
public final class ActivityComponentHolder {
    public final MainActivity activity;
    public final RetainedComponentManager retainedManager;
    public SavedStateHandleRef savedStateRef;
    private volatile ActivityComponentImpl component;

    public ActivityComponentHolder(MainActivity activity) {
        this.activity = activity;
        this.retainedManager = new RetainedComponentManager(activity);
    }

    public Object generatedComponent() {
        if (component == null) {
            // Rechecked under the lock, so two threads racing on the first call build only one
            // component. The volatile field lets later callers skip the lock.
            synchronized (this) {
                if (component == null) {
                    RetainedComponentImpl retained = retainedManager.generatedComponent();
                    // The singleton component is taken from the retained one, so the activity
                    // component uses the same singleton graph as the retained component.
                    component = new ActivityComponentImpl(retained.singletonComponent, retained, activity);
                }
            }
        }
        return component;
    }
}
