// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelperFactory: the database opens through Android's SQLite.
package unnamed;

public final class SqliteHelperFactory {
    public final byte kind;

    public SqliteHelperFactory(byte kind) {
        this.kind = kind;
    }
}
