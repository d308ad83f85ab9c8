package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Connection tasks of the game DAO that take one name, picked by kind: 1 reads the fetch time of
 * a resource, 2 clears one list.
 */
public final class TagTask implements Function1<Object, Object> {
    public final String tag;
    public final int kind;

    public TagTask(String tag, int kind) {
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        SupportDatabase connection = (SupportDatabase) arg;
        switch (kind) {
            case 1: {
                // The resource's fetch time in milliseconds, or null when it was never fetched.
                SqlStatement statement = connection.prepare("SELECT fetched_at FROM fetch_times WHERE resource = ?");
                try {
                    // Index 1: SQLite parameters count from 1.
                    statement.bindText(1, tag);
                    // Only the first row is read; step() returning false means no row.
                    return statement.step() ? Long.valueOf(statement.getLong(0)) : null;
                } finally {
                    // Closed in finally, so a failed bind or step does not leak the statement.
                    statement.close();
                }
            }
            case 2: {
                SqlStatement statement = connection.prepare("DELETE FROM game_lists WHERE list = ?");
                try {
                    statement.bindText(1, tag);
                    // Removes every row of that list; no matching rows is not an error.
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
