// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper: its database name (null in memory) and its writable database.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface DbOpenHelper {
    String getDatabaseName();

    SQLiteDatabase openWritable();
}
