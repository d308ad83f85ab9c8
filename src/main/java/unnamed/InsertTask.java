/*
 * Runs one insert of the game DAO on the connection passed as its argument, with the source picked
 * by kind; each branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Inserts of the game DAO, run on a connection and picked by kind: 0 home sections, 1 home
 * categories, 2 list placements.
 */
public final class InsertTask implements Function1<Object, Object> {
    public final GameDao dao;
    public final Iterable items;
    public final int kind;

    public InsertTask(GameDao dao, Iterable items, int kind) {
        this.dao = dao;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        // The argument must be a SupportDatabase; the items go to the chosen source together with
        // it.
        SupportDatabase connection = (SupportDatabase) arg;
        switch (kind) {
            case 0:
                dao.getHomeSource().insert(connection, items);
                return Unit.INSTANCE;
            case 1:
                dao.getFeaturedSource().insert(connection, items);
                return Unit.INSTANCE;
            case 2:
                dao.getSectionSource().insert(connection, items);
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 2 fails with an AssertionError carrying the kind.
                throw new AssertionError(kind);
        }
    }
}
