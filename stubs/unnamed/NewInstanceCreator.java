// Stand-in for androidx.lifecycle's NewInstanceFactory (a ComponentActivity's default factory here): the class's no-argument constructor.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class NewInstanceCreator implements ViewModelCreator {
    @Override
    public ViewModel create(KClass modelClass, ExtrasSnapshot extras) {
        try {
            return (ViewModel) JvmClassMappingKt.getJavaClass(modelClass).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
