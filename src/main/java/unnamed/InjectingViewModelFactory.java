/*
 * Makes view models: classes found in keys come from a freshly built view model component, whose
 * providers are looked up by class name, while every other class goes to the delegate factory.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Hilt's HiltViewModelFactory: view models Hilt knows are made by a new view model component;
 * any other class goes to the activity's own default factory.
 */
public final class InjectingViewModelFactory implements ViewModelCreator {
    public final ViewModelKeySet keys;
    public final ViewModelCreator delegate;
    public final Function0 componentBuilder;

    public InjectingViewModelFactory(ViewModelKeySet keys, ViewModelCreator delegate, Function0 componentBuilder) {
        this.keys = keys;
        this.delegate = delegate;
        this.componentBuilder = componentBuilder;
    }

    @Override
    public ViewModel create(KClass modelClass, ExtrasSnapshot extras) {
        Class javaClass = JvmClassMappingKt.getJavaClass(modelClass);
        // Not a known key, so the delegate gets the request with its extras untouched.
        if (!keys.contains(javaClass)) {
            return delegate.create(modelClass, extras);
        }
        // A new component is built on every request for a keyed class.
        ViewModelComponentImpl component = (ViewModelComponentImpl) componentBuilder.invoke();
        ProviderBase provider = component.providers.get(javaClass.getName());
        // A keyed class with no provider in that component is a setup error, reported with the
        // class name.
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + javaClass.getName()
                    + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        return (ViewModel) provider.get();
    }
}
