/*
 * Gets the retained component from a view model in the activity's view model store; the store
 * creates the model on first use and returns the stored one on later calls.
 */
package unnamed;

import com.norvilix.android.MainActivity;

import kotlin.reflect.KClass;

/** Hilt's ActivityRetainedComponentManager: the retained component, kept in the activity's view model store. */
public final class RetainedComponentManager {
    public final HostActivity activity;
    public final MainActivity owner;

    public RetainedComponentManager(MainActivity owner) {
        this.activity = owner;
        this.owner = owner;
    }

    public SavedStateHolderModel model() {
        ModelProvider provider = new ModelProvider(activity.viewModelStore(), new RetainedFactory(owner, (byte) 0), ExtrasProvider.defaultExtras(activity));
        KClass keyClass = KClasses.of(SavedStateHolderModel.class);
        // The key follows ViewModelProvider's default key form, so this lookup finds the model a
        // plain get by class would find.
        return (SavedStateHolderModel) provider.getModel(keyClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + keyClass.getQualifiedName());
    }

    public RetainedComponentImpl generatedComponent() {
        return model().component;
    }
}
