package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Upserts of the game DAO, run on a connection and picked by kind.
 */
public final class WriteTask implements Function1<Object, Object> {
    public final GameDao dao;
    public final Object data;
    public final int kind;

    public WriteTask(GameDao dao, Object data, int kind) {
        this.dao = dao;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        SupportDatabase connection = (SupportDatabase) arg;
        switch (kind) {
            case 14:
                // One fetch time; a resource already recorded gets the new time.
                dao.getExtraStore().upsert(connection, data);
                return Unit.INSTANCE;
            case 15:
                // Game rows; a known id gets its listed columns updated, keeping its detail columns.
                dao.getFeaturedStore().upsert(connection, (Iterable) data);
                return Unit.INSTANCE;
            default:
                throw new AssertionError(kind);
        }
    }
}
