/*
 * Builds the view model that a view model store keeps when none exists yet; unknown kinds throw
 * AssertionError.
 */
package unnamed;

import android.content.Context;

import kotlin.reflect.KClass;

/** Merged view model factories picked by kind; kind 0 makes the retained component's view model for an activity. */
public final class RetainedFactory implements ViewModelCreator {
    public final Context context;
    public final byte kind;

    public RetainedFactory(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public ViewModel create(KClass modelClass, ExtrasSnapshot extras) {
        switch (kind) {
            case 0: {
                // The holder's flag records whether the context is a HostActivity.
                SavedStateHandleRef holder = new SavedStateHandleRef(context instanceof HostActivity);
                // The singleton component is looked up from the application context, not from the
                // activity.
                AppComponentImpl singleton = (AppComponentImpl) EntryPointAccessor.get(context.getApplicationContext(), AppComponentImpl.class);
                // The new component and the model receive the same holder object.
                return new SavedStateHolderModel(new RetainedComponentImpl(singleton, holder), holder);
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
