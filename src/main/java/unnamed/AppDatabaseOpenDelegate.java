package unnamed;

import com.norvilix.core.database.AppDatabase_Impl;

/**
 * The open delegate of AppDatabase: schema version 2 with its identity hash, bound to the database
 * whose invalidation tracker it starts on open.
 */
public final class AppDatabaseOpenDelegate extends GamesDatabaseSchema {
    public AppDatabaseOpenDelegate(AppDatabase_Impl database) {
        // Version 2 is the target of AppDatabaseAutoMigration; the same hash fills both hash
        // arguments.
        super(2, "a9deb54b6c4f815ad9cc8fe9601edc32", "a9deb54b6c4f815ad9cc8fe9601edc32");
        this.database = database;
    }
}
