// Stand-in for Room's InvalidationTracker: triggers mark written tables in a temp log, observers hear after each write.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class InvalidationTracker {
    public final BaseDatabase database;
    public final String[] tableNames;
    private final List<Object[]> observers = new CopyOnWriteArrayList<>();
    private boolean initialized;

    /**
     * shadowTablesMap and viewTables are ignored, so observing a view or an FTS content table
     * matches nothing; Room maps those to their base tables.
     */
    public InvalidationTracker(BaseDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }

    public synchronized void internalInit(SupportDatabase connection) {
        if (initialized) {
            return;
        }
        SqlUtil.execSql(connection, "PRAGMA temp_store = MEMORY");
        SqlUtil.execSql(connection, "PRAGMA recursive_triggers = ON");
        SqlUtil.execSql(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        // Triggers go on every table at init; Room adds and drops them as tables gain or lose
        // observers.
        for (int id = 0; id < tableNames.length; id++) {
            SqlStatement statement = connection.prepare("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)");
            try {
                statement.bindLong(1, id);
                statement.step();
            } finally {
                statement.close();
            }
            for (String operation : new String[] {"INSERT", "UPDATE", "DELETE"}) {
                SqlUtil.execSql(connection, "CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tableNames[id] + "_" + operation
                        + "` AFTER " + operation + " ON `" + tableNames[id] + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = "
                        + id + " AND invalidated = 0; END");
            }
        }
        initialized = true;
    }

    /**
     * Names match exactly and unknown ones are kept; Room matches them case-insensitively and
     * throws for an unknown table.
     */
    public Object addObserver(String[] tables, Runnable onInvalidated) {
        Object[] observer = {new HashSet<>(Arrays.asList(tables)), onInvalidated};
        observers.add(observer);
        return observer;
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }

    // Reads and clears the log once no transaction is open on this thread, then tells the observers of those tables.
    public void refresh(SupportDatabase connection) {
        if (!initialized || connection.db.inTransaction()) {
            return;
        }
        Set<String> invalidated = new HashSet<>();
        connection.db.beginTransaction();
        try {
            SqlStatement statement = connection.prepare("SELECT table_id FROM room_table_modification_log WHERE invalidated = ?");
            try {
                statement.bindLong(1, 1);
                while (statement.step()) {
                    invalidated.add(tableNames[(int) statement.getLong(0)]);
                }
            } finally {
                statement.close();
            }
            if (!invalidated.isEmpty()) {
                SqlStatement reset = connection.prepare("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = ?");
                try {
                    reset.bindLong(1, 1);
                    reset.step();
                } finally {
                    reset.close();
                }
            }
            connection.db.setTransactionSuccessful();
        } finally {
            connection.db.endTransaction();
        }
        for (Object[] observer : observers) {
            if (!Collections.disjoint((Set<String>) observer[0], invalidated)) {
                ((Runnable) observer[1]).run();
            }
        }
    }
}
