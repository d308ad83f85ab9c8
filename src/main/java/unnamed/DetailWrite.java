/*
 * A function object that takes a SupportDatabase and runs one UPDATE of a game's version,
 * developer and updated_at, keyed by id, then returns Unit. The statement is closed in the finally
 * block, so it is closed even when a bind or step throws. If no row has the id, the update changes
 * nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes one game's detail columns; the game's row must already exist.
 */
public final class DetailWrite implements Function1<Object, Object> {
    public final String version;
    public final String developer;
    public final long updatedAt;
    public final String id;

    public DetailWrite(String version, String developer, long updatedAt, String id) {
        this.version = version;
        this.developer = developer;
        this.updatedAt = updatedAt;
        this.id = id;
    }

    @Override
    public Object invoke(Object arg) {
        SqlStatement statement = ((SupportDatabase) arg).prepare("UPDATE games SET version = ?, developer = ?, updated_at = ? WHERE id = ?");
        try {
            statement.bindText(1, version);
            // A null developer is written as SQL NULL, so bindText only ever gets non-null text.
            if (developer == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, developer);
            }
            statement.bindLong(3, updatedAt);
            statement.bindText(4, id);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
