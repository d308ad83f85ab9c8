// Stand-in for androidx.lifecycle.ViewModelProvider: the store's model under a key, made by the factory when absent.
package unnamed;

import kotlin.reflect.KClass;

public final class ModelProvider {
    public final ModelStore store;
    public final ViewModelCreator factory;
    public final ExtrasSnapshot extras;

    public ModelProvider(ModelStore store, ViewModelCreator factory, ExtrasSnapshot extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public ViewModel getModel(KClass modelClass, String key) {
        ViewModel model = store.get(key);
        if (modelClass.isInstance(model)) {
            return model;
        }
        model = factory.create(modelClass, extras);
        store.put(key, model);
        return model;
    }
}
