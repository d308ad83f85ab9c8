// Stand-in for androidx.sqlite's SupportSQLiteDriver: opens a named database file with Android's SQLite.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public final class SupportDriver implements DatabaseOpener {
    private final Context context;
    private SQLiteDatabase database;

    public SupportDriver(Context context) {
        this.context = context;
    }

    @Override
    public boolean isOpen() {
        return database != null && database.isOpen();
    }

    @Override
    public SupportDatabase open(String name) {
        File file = context.getDatabasePath(name);
        file.getParentFile().mkdirs();
        database = SQLiteDatabase.openOrCreateDatabase(file, null);
        return new SupportDatabase(database);
    }
}
