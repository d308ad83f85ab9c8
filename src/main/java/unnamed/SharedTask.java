package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Connection tasks merged into one class and picked by kind.
 */
public final class SharedTask implements Function1<Object, Object> {
    public final int kind;

    public SharedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        SupportDatabase connection = (SupportDatabase) arg;
        switch (kind) {
            // LIKE 'section:%' matches every list whose name starts with "section:"; other lists
            // stay.
            case 29: {
                // Drops the home screen's placements: the featured list and every section list.
                SqlStatement statement = connection.prepare("DELETE FROM game_lists WHERE list = ? OR list LIKE ?");
                try {
                    statement.bindText(1, "featured");
                    statement.bindText(2, "section:%");
                    statement.step();
                } finally {
                    // Runs even when step throws, so the statement is always closed.
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            default:
                // Only kind 29 is handled here.
                throw new AssertionError(kind);
        }
    }
}
