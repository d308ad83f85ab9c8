// Stand-in for shared helpers; here androidx.sqlite's execSQL on a connection.
package unnamed;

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
}
