// Stand-in for Room's EntityUpsertAdapter: inserts each entity, updating it instead when its key is taken.
package unnamed;

import android.database.sqlite.SQLiteException;

import java.util.Locale;

public final class UpsertAdapter {
    public final EntityInsertAdapter insertAdapter;
    public final ConstraintMath updateAdapter;
    public final int kind;

    public UpsertAdapter(EntityInsertAdapter insertAdapter, ConstraintMath updateAdapter, int kind) {
        this.insertAdapter = insertAdapter;
        this.updateAdapter = updateAdapter;
        this.kind = kind;
    }

    public void upsert(SupportDatabase connection, Object entity) {
        try {
            insertAdapter.insert(connection, entity);
        } catch (SQLiteException e) {
            String message = e.getMessage();
            // Only a unique or primary key conflict turns into an update; any other failure stays.
            if (message == null || !(message.toLowerCase(Locale.ROOT).contains("unique") || message.contains("2067") || message.contains("1555"))) {
                throw e;
            }
            updateAdapter.handle(connection, entity);
        }
    }

    public void upsert(SupportDatabase connection, Iterable entities) {
        for (Object entity : entities) {
            upsert(connection, entity);
        }
    }
}
