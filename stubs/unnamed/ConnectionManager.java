// Stand-in for Room's RoomConnectionManager: opens the database once, creating or migrating it with the open delegate.
package unnamed;

import java.util.List;

public final class ConnectionManager {
    public final BlobBinder configuration;
    public final OpenHelper openDelegate;
    public final DatabaseOpener driver;
    private SupportDatabase connection;

    public ConnectionManager(BlobBinder configuration, OpenHelper openDelegate, Object transactionFunction) {
        this.configuration = configuration;
        this.openDelegate = openDelegate;
        this.driver = new SupportDriver(configuration.context);
    }

    public synchronized SupportDatabase connection() {
        if (connection == null) {
            connection = open();
        }
        return connection;
    }

    private SupportDatabase open() {
        SupportDatabase connection = driver.open(configuration.name);
        GamesDatabaseSchema delegate = (GamesDatabaseSchema) openDelegate;
        int version = connection.db.getVersion();
        if (version != delegate.version) {
            connection.db.beginTransaction();
            try {
                if (version == 0) {
                    onCreate(connection, delegate);
                } else {
                    onMigrate(connection, delegate, version);
                }
                connection.db.setVersion(delegate.version);
                connection.db.setTransactionSuccessful();
            } finally {
                connection.db.endTransaction();
            }
        }
        checkIdentity(connection, delegate);
        delegate.onOpen(connection);
        return connection;
    }

    private void onCreate(SupportDatabase connection, GamesDatabaseSchema delegate) {
        boolean empty;
        SqlStatement statement = connection.prepare("SELECT count(*) FROM sqlite_master WHERE name != ?");
        try {
            statement.bindText(1, "android_metadata");
            empty = statement.step() && statement.getLong(0) == 0;
        } finally {
            statement.close();
        }
        delegate.createAllTables(connection);
        if (!empty) {
            PathData result = delegate.validateSchema(connection);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
            }
        }
        delegate.onCreate(connection);
    }

    private void onMigrate(SupportDatabase connection, GamesDatabaseSchema delegate, int version) {
        List<DbMigration> path = version < delegate.version ? configuration.migrationRegistry.findPath(version, delegate.version) : null;
        if (path != null) {
            delegate.onPreMigrate(connection);
            for (DbMigration migration : path) {
                migration.migrate(connection);
            }
            PathData result = delegate.validateSchema(connection);
            if (!result.isValid) {
                throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
            }
            delegate.onPostMigrate(connection);
            SqlStatement statement = connection.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)");
            try {
                statement.bindText(1, delegate.identityHash);
                statement.step();
            } finally {
                statement.close();
            }
            return;
        }
        boolean downgrade = version > delegate.version;
        // A downgrade is destructive here only with allowDestructiveMigrationOnDowngrade. In Room,
        // requireMigration set to false or migrationNotRequiredFrom can also allow it.
        boolean destructive = downgrade ? configuration.allowDestructiveMigrationOnDowngrade
                : !configuration.requireMigration || configuration.migrationNotRequiredFrom.contains(version);
        if (!destructive) {
            throw new IllegalStateException("A migration from " + version + " to " + delegate.version + " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* functions.");
        }
        delegate.dropAllTables(connection);
        delegate.createAllTables(connection);
        delegate.onCreate(connection);
    }

    private void checkIdentity(SupportDatabase connection, GamesDatabaseSchema delegate) {
        String identityHash = null;
        // This always reads room_master_table. Room first checks that the table exists, and if
        // not, validates the schema and writes the hash.
        SqlStatement statement = connection.prepare("SELECT identity_hash FROM room_master_table WHERE id = ? LIMIT 1");
        try {
            statement.bindLong(1, 42);
            if (statement.step()) {
                identityHash = statement.getText(0);
            }
        } finally {
            statement.close();
        }
        if (!delegate.identityHash.equals(identityHash) && !delegate.legacyIdentityHash.equals(identityHash)) {
            throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. You can simply fix this by increasing the version number. Expected identity hash: "
                    + delegate.identityHash + ", found: " + identityHash);
        }
    }
}
