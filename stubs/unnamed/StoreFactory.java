// Stand-in for DataStore's PreferenceDataStoreFactory.
package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * No corruption handler or migrations, unlike the library.
 */
public final class StoreFactory {
    public static PreferencesStore create(CoroutineScope scope, Function0<File> produceFile) {
        return new PreferencesStore(new SyncController(produceFile, scope));
    }
}
