/*
 * Keeps the singleton component, the retained component and the activity. viewModelKeys reports
 * the class name of each model in ViewModelComponentImpl.MODELS.
 */
package unnamed;

import com.norvilix.android.MainActivity;

import java.util.LinkedHashSet;

/** The activity component: the names of the view models Hilt makes and the components their factory builds from. */
public final class ActivityComponentImpl implements FactoryEntryPoint {
    public final AppComponentImpl singletonComponent;
    public final RetainedComponentImpl retainedComponent;
    public final MainActivity activity;

    public ActivityComponentImpl(AppComponentImpl singletonComponent, RetainedComponentImpl retainedComponent, MainActivity activity) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    @Override
    public ViewModelKeySet viewModelKeys() {
        // A LinkedHashSet keeps the names in MODELS order and stores a class listed twice only
        // once.
        LinkedHashSet<String> names = new LinkedHashSet<>();
        for (Class modelClass : ViewModelComponentImpl.MODELS) {
            names.add(modelClass.getName());
        }
        return new ViewModelKeySet(names);
    }
}
