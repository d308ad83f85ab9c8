// Stand-in for shared library helpers called through this grab-bag class: androidx.sqlite's execSQL on a
// connection, Kotlin's take/isNullOrEmpty/isNullOrBlank, and Compose's stringResource and mutableStateOf.
package unnamed;

import android.content.res.Resources;

public final class SqlUtil {
    private SqlUtil() {
    }

    public static void execSql(SupportDatabase connection, String sql) {
        SqlStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** The first n chars of s (all of s when shorter). */
    public static String take(int n, String s) {
        return s.length() <= n ? s : s.substring(0, n);
    }

    /** take() that lets null through. */
    public static String clip(int n, String s) {
        return s == null || s.length() <= n ? s : s.substring(0, n);
    }

    /** s cut to at most limit chars (the same as take under PayloadBuilder's name). */
    public static String truncate(int limit, String s) {
        return take(limit, s);
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isBlank(String s) {
        // Counts U+0001 as blank and U+3000 not, unlike Kotlin's isBlank, which goes by Unicode
        // whitespace.
        return s == null || s.trim().length() == 0;
    }

    public static String stringResource(int id, Composer composer) {
        return ((Resources) composer.consume(AndroidLocals.LOCAL_RESOURCES)).getString(id);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return ((Resources) composer.consume(AndroidLocals.LOCAL_RESOURCES)).getString(id, formatArgs);
    }

    // mutableStateOf(value) where the caller keeps it as an ObservableState.
    public static ObservableState stateOf(Object value) {
        return new ObservableState(value, null);
    }

    public static SnapshotState mutableStateOf(Object value) {
        return new SnapshotState(value);
    }

    // androidx.lifecycle's ViewTreeViewModelStoreOwner.get: the owner tagged on the view or a parent.
    public static Object findViewModelStoreOwner(android.view.View view) {
        return ViewTreeLifecycle.findTag(view, com.kaicn.lelebaoku.R.id.view_tree_view_model_store_owner);
    }
}
