/*
 * Functions that empty one home cache table on the given connection. Kind 0 deletes every
 * home_sections row and kind 1 every home_categories row, and both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Clears of the game DAO, picked by kind: 0 the home sections, 1 the home categories.
 */
public final class ClearTask implements Function1<Object, Object> {
    public final int kind;

    public ClearTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        SupportDatabase connection = (SupportDatabase) arg;
        switch (kind) {
            case 0:
                SqlUtil.execSql(connection, "DELETE FROM home_sections");
                return Unit.INSTANCE;
            case 1:
                SqlUtil.execSql(connection, "DELETE FROM home_categories");
                return Unit.INSTANCE;
            default:
                // Any other kind fails with the kind as the message.
                throw new AssertionError(kind);
        }
    }
}
