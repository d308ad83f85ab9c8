// Stand-in for Room's RoomDatabase: the generated database's base, running blocks on its connection.
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public abstract class BaseDatabase {
    public boolean configured;
    public ConnectionManager connectionManager;
    public InvalidationTracker tracker;
    public final LinkedHashMap typeConverters = new LinkedHashMap<>();
    public Executor internalQueryExecutor;
    public SerialTransactionExecutor internalTransactionExecutor;
    public CoroutineScope coroutineScope;
    public CoroutineContext transactionContext;

    public abstract List createAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract InvalidationTracker createTracker();

    public abstract OpenHelper createOpenHelper();

    public abstract Set requiredAutoMigrationSpecs();

    public abstract LinkedHashMap requiredTypeConverters();

    public final void internalInitInvalidationTracker(SupportDatabase connection) {
        tracker.internalInit(connection);
    }

    /**
     * Unlike Room's beginTransaction, this stub checks neither the thread nor the invalidation
     * triggers before the transaction begins.
     */
    public final void beginTransaction(SupportDatabase connection) {
        connection.db.beginTransaction();
    }

    // Ends the transaction; when it was the outermost one, observers hear of the tables it wrote.
    public final void endTransaction(SupportDatabase connection) {
        connection.db.endTransaction();
        tracker.refresh(connection);
    }

    // Runs the block on this thread, inside the current transaction when there is one.
    public final Object runOnConnection(Function1<? super SupportDatabase, ?> block, boolean readOnly, boolean inTransaction) {
        SupportDatabase connection = connectionManager.connection();
        if (!inTransaction || connection.db.inTransaction()) {
            Object result = block.invoke(connection);
            if (!readOnly) {
                tracker.refresh(connection);
            }
            return result;
        }
        beginTransaction(connection);
        try {
            Object result = block.invoke(connection);
            connection.db.setTransactionSuccessful();
            return result;
        } finally {
            endTransaction(connection);
        }
    }
}
