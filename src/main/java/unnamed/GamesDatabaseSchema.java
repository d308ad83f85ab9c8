/*
 * Defines a five-table SQLite schema for games, per-list game entries, home sections, home
 * categories and fetch times, and checks a live database against it. createAllTables issues the
 * CREATE statements and records an identity hash in room_master_table, and dropAllTables removes
 * the five data tables. onOpen turns on foreign keys and starts the invalidation tracker through
 * the database field. validateSchema rebuilds the expected TableInfo of each table and compares it
 * with what TableInfoReader finds. Both migration hooks throw, so callers must not invoke them.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class GamesDatabaseSchema implements OpenHelper {
    /**
     * Stored as given; none of the methods below reads it.
     */
    public final int version;
    /**
     * Both hashes are kept as passed in; createAllTables writes its own literal hash rather than
     * either field.
     */
    public final String identityHash;
    public final String legacyIdentityHash;
    /**
     * Must be assigned before onOpen runs, because onOpen calls
     * database.internalInitInvalidationTracker and throws NullPointerException while this is null.
     */
    public BaseDatabase database;

    public GamesDatabaseSchema(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    /**
     * Every statement uses IF NOT EXISTS, so on a database that already has some tables this
     * creates only the missing ones and leaves existing rows alone.
     */
    public void createAllTables(SupportDatabase db) {
        // These column constraints must stay in step with validateSchema. A NOT NULL, DEFAULT or
        // primary-key change here without the matching ColumnInfo change makes the next validation
        // report a mismatch.
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS `games` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `category` TEXT NOT NULL, `tags` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `cover_url` TEXT NOT NULL, `orientation` TEXT NOT NULL, `play_count` INTEGER NOT NULL, `is_new` INTEGER NOT NULL, `version` TEXT DEFAULT NULL, `developer` TEXT DEFAULT NULL, `updated_at` INTEGER DEFAULT NULL, `multiplayer` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // The composite key allows one row per (list, position) pair. Deleting a games row removes
        // its game_lists rows through ON DELETE CASCADE, but only while SQLite foreign keys are
        // on, which onOpen arranges.
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS `game_lists` (`list` TEXT NOT NULL, `position` INTEGER NOT NULL, `game_id` TEXT NOT NULL, `played_at` INTEGER DEFAULT NULL, PRIMARY KEY(`list`, `position`), FOREIGN KEY(`game_id`) REFERENCES `games`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the child column of the foreign key, so lookups by game_id and cascade deletes
        // need not scan the whole table.
        SqlUtil.execSql(db, "CREATE INDEX IF NOT EXISTS `index_game_lists_game_id` ON `game_lists` (`game_id`)");
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS `home_sections` (`key` TEXT NOT NULL, `title` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS `home_categories` (`key` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS `fetch_times` (`resource` TEXT NOT NULL, `fetched_at` INTEGER NOT NULL, PRIMARY KEY(`resource`))");
        // Bookkeeping table that holds the schema's identity hash.
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, overwriting any earlier hash
        // instead of failing on the primary key.
        SqlUtil.execSql(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a936f5b5ef9f2e0fadccbd138401da9e')");
    }

    /**
     * Drops only the five data tables, so room_master_table and its hash row survive. SQLite
     * removes index_game_lists_game_id together with game_lists.
     */
    public void dropAllTables(SupportDatabase db) {
        SqlUtil.execSql(db, "DROP TABLE IF EXISTS `games`");
        SqlUtil.execSql(db, "DROP TABLE IF EXISTS `game_lists`");
        SqlUtil.execSql(db, "DROP TABLE IF EXISTS `home_sections`");
        SqlUtil.execSql(db, "DROP TABLE IF EXISTS `home_categories`");
        SqlUtil.execSql(db, "DROP TABLE IF EXISTS `fetch_times`");
    }

    /**
     * Does nothing; all table creation happens in createAllTables.
     */
    public void onCreate(SupportDatabase db) {
    }

    /**
     * Throws on every call, so anything that runs the pre-migration hook on this object fails with
     * IllegalStateException.
     */
    public void onPreMigrate(SupportDatabase db) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * Turns on foreign keys (game_lists' cascade) and starts the invalidation tracker that flows
     * need to hear of writes.
     */
    public void onOpen(SupportDatabase db) {
        SqlUtil.execSql(db, "PRAGMA foreign_keys = ON");
        database.internalInitInvalidationTracker(db);
    }

    /**
     * Like onPreMigrate, this always throws IllegalStateException.
     */
    public void onPostMigrate(SupportDatabase db) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * Checks the tables in a fixed order: games, game_lists, home_sections, home_categories,
     * fetch_times. It returns at the first table whose expected TableInfo differs from the one
     * read from db, with false and a message holding both descriptions. Tables after the first
     * mismatch are never read, and only when all five match does it return true with a null
     * message.
     */
    public PathData validateSchema(SupportDatabase db) {
        Map<String, ColumnInfo> columns = new LinkedHashMap<>();
        // The arguments follow the CREATE statement: name, SQL type, whether the column is NOT
        // NULL, its place in the primary key (1 for id, 0 for every other games column), and its
        // default as text. The default is null when the DDL gives none; for example, version is
        // TEXT DEFAULT NULL, so it is nullable with default "NULL".
        columns.put("id", new ColumnInfo("id", "TEXT", true, 1, (String)null, 1));
        columns.put("name", new ColumnInfo("name", "TEXT", true, 0, (String)null, 1));
        columns.put("description", new ColumnInfo("description", "TEXT", true, 0, (String)null, 1));
        columns.put("category", new ColumnInfo("category", "TEXT", true, 0, (String)null, 1));
        columns.put("tags", new ColumnInfo("tags", "TEXT", true, 0, (String)null, 1));
        columns.put("icon_url", new ColumnInfo("icon_url", "TEXT", true, 0, (String)null, 1));
        columns.put("cover_url", new ColumnInfo("cover_url", "TEXT", true, 0, (String)null, 1));
        columns.put("orientation", new ColumnInfo("orientation", "TEXT", true, 0, (String)null, 1));
        columns.put("play_count", new ColumnInfo("play_count", "INTEGER", true, 0, (String)null, 1));
        columns.put("is_new", new ColumnInfo("is_new", "INTEGER", true, 0, (String)null, 1));
        columns.put("version", new ColumnInfo("version", "TEXT", false, 0, "NULL", 1));
        columns.put("developer", new ColumnInfo("developer", "TEXT", false, 0, "NULL", 1));
        columns.put("updated_at", new ColumnInfo("updated_at", "INTEGER", false, 0, "NULL", 1));
        // multiplayer is the only games column that is both NOT NULL and defaulted, matching
        // DEFAULT 0 in createAllTables.
        columns.put("multiplayer", new ColumnInfo("multiplayer", "INTEGER", true, 0, "0", 1));
        // games declares no foreign keys and no indexes, so both sets are passed empty.
        Set<ForeignKey> foreignKeys = new LinkedHashSet<>();
        Set<IndexInfo> indices = new LinkedHashSet<>();
        TableInfo _info_games = new TableInfo("games", columns, foreignKeys, indices);
        TableInfo _existing_games = TableInfoReader.read(db, "games");
        if (!_info_games.equals(_existing_games)) {
            // The message names the table and its mapped entity, then gives the expected and found
            // descriptions from TableInfo.toString.
            return new PathData(false, "games(com.norvilix.core.database.GameEntity).\n Expected:\n" + _info_games + "\n Found:\n" + _existing_games);
        } else {
            Map<String, ColumnInfo> _columns_game_lists = new LinkedHashMap<>();
            _columns_game_lists.put("list", new ColumnInfo("list", "TEXT", true, 1, (String)null, 1));
            // position is 2 because the primary key is (list, position): list is first and
            // position second.
            _columns_game_lists.put("position", new ColumnInfo("position", "INTEGER", true, 2, (String)null, 1));
            _columns_game_lists.put("game_id", new ColumnInfo("game_id", "TEXT", true, 0, (String)null, 1));
            _columns_game_lists.put("played_at", new ColumnInfo("played_at", "INTEGER", false, 0, "NULL", 1));
            Set<ForeignKey> _foreignKeys_game_lists = new LinkedHashSet<>();
            // The two action strings correspond to ON DELETE CASCADE and ON UPDATE NO ACTION in
            // the DDL; game_id is the child column and id the parent column.
            _foreignKeys_game_lists.add(new ForeignKey("games", "CASCADE", "NO ACTION", ObjectUtil.listOf("game_id"), ObjectUtil.listOf("id")));
            Set<IndexInfo> _indices_game_lists = new LinkedHashSet<>();
            // Expects the single non-unique ascending index on game_id that createAllTables
            // creates.
            _indices_game_lists.add(new IndexInfo("index_game_lists_game_id", false, ObjectUtil.listOf("game_id"), ObjectUtil.listOf("ASC")));
            TableInfo _info_game_lists = new TableInfo("game_lists", _columns_game_lists, _foreignKeys_game_lists, _indices_game_lists);
            TableInfo _existing_game_lists = TableInfoReader.read(db, "game_lists");
            if (!_info_game_lists.equals(_existing_game_lists)) {
                return new PathData(false, "game_lists(com.norvilix.core.database.GameListEntryEntity).\n Expected:\n" + _info_game_lists + "\n Found:\n" + _existing_game_lists);
            } else {
                Map<String, ColumnInfo> _columns_home_sections = new LinkedHashMap<>();
                _columns_home_sections.put("key", new ColumnInfo("key", "TEXT", true, 1, (String)null, 1));
                _columns_home_sections.put("title", new ColumnInfo("title", "TEXT", true, 0, (String)null, 1));
                _columns_home_sections.put("position", new ColumnInfo("position", "INTEGER", true, 0, (String)null, 1));
                Set<ForeignKey> _foreignKeys_home_sections = new LinkedHashSet<>();
                Set<IndexInfo> _indices_home_sections = new LinkedHashSet<>();
                TableInfo _info_home_sections = new TableInfo("home_sections", _columns_home_sections, _foreignKeys_home_sections, _indices_home_sections);
                TableInfo _existing_home_sections = TableInfoReader.read(db, "home_sections");
                if (!_info_home_sections.equals(_existing_home_sections)) {
                    return new PathData(false, "home_sections(com.norvilix.core.database.HomeSectionEntity).\n Expected:\n" + _info_home_sections + "\n Found:\n" + _existing_home_sections);
                } else {
                    Map<String, ColumnInfo> _columns_home_categories = new LinkedHashMap<>();
                    _columns_home_categories.put("key", new ColumnInfo("key", "TEXT", true, 1, (String)null, 1));
                    _columns_home_categories.put("position", new ColumnInfo("position", "INTEGER", true, 0, (String)null, 1));
                    Set<ForeignKey> _foreignKeys_home_categories = new LinkedHashSet<>();
                    Set<IndexInfo> _indices_home_categories = new LinkedHashSet<>();
                    TableInfo _info_home_categories = new TableInfo("home_categories", _columns_home_categories, _foreignKeys_home_categories, _indices_home_categories);
                    TableInfo _existing_home_categories = TableInfoReader.read(db, "home_categories");
                    if (!_info_home_categories.equals(_existing_home_categories)) {
                        return new PathData(false, "home_categories(com.norvilix.core.database.HomeCategoryEntity).\n Expected:\n" + _info_home_categories + "\n Found:\n" + _existing_home_categories);
                    } else {
                        Map<String, ColumnInfo> _columns_fetch_times = new LinkedHashMap<>();
                        _columns_fetch_times.put("resource", new ColumnInfo("resource", "TEXT", true, 1, (String)null, 1));
                        _columns_fetch_times.put("fetched_at", new ColumnInfo("fetched_at", "INTEGER", true, 0, (String)null, 1));
                        Set<ForeignKey> _foreignKeys_fetch_times = new LinkedHashSet<>();
                        Set<IndexInfo> _indices_fetch_times = new LinkedHashSet<>();
                        TableInfo _info_fetch_times = new TableInfo("fetch_times", _columns_fetch_times, _foreignKeys_fetch_times, _indices_fetch_times);
                        TableInfo _existing_fetch_times = TableInfoReader.read(db, "fetch_times");
                        // For the last table this yields either its mismatch result or the only
                        // success result, PathData(true, null).
                        return !_info_fetch_times.equals(_existing_fetch_times) ? new PathData(false, "fetch_times(com.norvilix.core.database.FetchTimeEntity).\n Expected:\n" + _info_fetch_times + "\n Found:\n" + _existing_fetch_times) : new PathData(true, (String)null);
                    }
                }
            }
        }
    }
}
