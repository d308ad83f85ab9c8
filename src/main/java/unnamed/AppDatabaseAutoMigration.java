package unnamed;

/**
 * Automatic migration from version 1 to 2: games gains the multiplayer flag, 0 for existing rows.
 */
public final class AppDatabaseAutoMigration extends DbMigration {
    public AppDatabaseAutoMigration() {
        super(1, 2);
    }

    /**
     * DEFAULT 0 fills the existing rows, so NOT NULL holds without rewriting them.
     */
    @Override
    public void migrate(SupportDatabase connection) {
        SqlUtil.execSql(connection, "ALTER TABLE `games` ADD COLUMN `multiplayer` INTEGER NOT NULL DEFAULT 0");
    }
}
