// Stand-in for androidx.lifecycle.ViewModelLazy (by viewModels()): the model from the producers' store, factory and extras, kept once made.
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ViewModelLazyHolder implements Lazy<Object> {
    public KClass viewModelClass;
    public Function0 storeProducer;
    public Function0 factoryProducer;
    public Function0 extrasProducer;
    private ViewModel cached;

    @Override
    public Object getValue() {
        if (cached == null) {
            ModelProvider provider = new ModelProvider((ModelStore) storeProducer.invoke(), (ViewModelCreator) factoryProducer.invoke(),
                    (ExtrasSnapshot) extrasProducer.invoke());
            cached = provider.getModel(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + viewModelClass.getQualifiedName());
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
