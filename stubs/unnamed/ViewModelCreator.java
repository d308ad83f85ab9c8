// Stand-in for androidx.lifecycle.ViewModelProvider.Factory.
package unnamed;

import kotlin.reflect.KClass;

public interface ViewModelCreator {
    ViewModel create(KClass modelClass, ExtrasSnapshot extras);
}
