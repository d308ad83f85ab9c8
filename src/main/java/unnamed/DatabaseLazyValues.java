package unnamed;

import com.norvilix.core.database.AppDatabase;

import kotlin.jvm.functions.Function0;

/**
 * No-argument lambdas merged into one class and picked by kind.
 */
public final class DatabaseLazyValues implements Function0<Object> {
    public final Object target;
    public final byte kind;

    public DatabaseLazyValues(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Each call builds a new GameDao over target, which must be the AppDatabase.
        switch (kind) {
            case 4:
                // The game DAO of the database, built once by the database's lazy holder.
                return new GameDao((AppDatabase) target);
            default:
                // Any other kind is a programming error and fails with AssertionError.
                throw new AssertionError(kind);
        }
    }
}
