// Stand-in for Room's DatabaseConfiguration: what the builder gathered for one database.
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class BlobBinder {
    public final Context context;
    public final String name;
    public final MigrationRegistry migrationRegistry;
    public final DbJournalMode journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;
    public final Set migrationNotRequiredFrom;
    public final List typeConverters;
    public final List autoMigrationSpecs;

    public BlobBinder(Context context, String name, SqliteHelperFactory helperFactory, MigrationRegistry migrationRegistry, List callbacks,
            boolean allowMainThreadQueries, DbJournalMode journalMode, Executor queryExecutor, Executor transactionExecutor,
            Intent invalidationServiceIntent, boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade,
            Set migrationNotRequiredFrom, String copyFromAssetPath, File copyFromFile, Callable copyFromInputStream, List typeConverters,
            List autoMigrationSpecs, boolean allowDestructiveMigrationForAllTables, Object driver, Object queryCoroutineContext) {
        // The open helper factory, callbacks, main-thread flag, copy-from sources and the
        // remaining arguments are dropped here; DatabaseConfiguration keeps each of them as a
        // field.
        this.context = context;
        this.name = name;
        this.migrationRegistry = migrationRegistry;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
        this.migrationNotRequiredFrom = migrationNotRequiredFrom;
        this.typeConverters = typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs;
    }

    // GradientColorParser mode 8 binds a parcel range through the configuration; the configuration holds no parcel data, so nothing is bound.
    public void bind(ParcelAdapter adapter, int first, int second) {
    }
}
