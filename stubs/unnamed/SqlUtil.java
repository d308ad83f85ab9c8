// Stand-in for compose helpers the files call through this grab-bag class (stringResource,
// mutableStateOf).
package unnamed;

import android.content.res.Resources;

public final class SqlUtil {
    public static String stringResource(int id, Composer composer) {
        return ((Resources) composer.consume(AndroidLocals.LOCAL_RESOURCES)).getString(id);
    }

    public static SnapshotState mutableStateOf(Object value) {
        return new SnapshotState(value);
    }
}
