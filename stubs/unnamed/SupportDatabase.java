// Stand-in for androidx.sqlite's SQLiteConnection: one connection to an Android SQLiteDatabase.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SupportDatabase {
    public final SQLiteDatabase db;

    public SupportDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public SqlStatement prepare(String sql) {
        return new SqlStatement(db, sql);
    }

    public void close() {
        db.close();
    }
}
