// Stand-in for Room's TableInfo.read: reads a table's shape from SQLite's pragmas.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class TableInfoReader {
    private TableInfoReader() {
    }

    public static TableInfo read(SupportDatabase connection, String table) {
        Map<String, ColumnInfo> columns = new LinkedHashMap<>();
        SqlStatement statement = connection.prepare("PRAGMA table_info(`" + table + "`)");
        try {
            int name = StatementUtils.columnIndex(statement, "name");
            int type = StatementUtils.columnIndex(statement, "type");
            int notNull = StatementUtils.columnIndex(statement, "notnull");
            int pk = StatementUtils.columnIndex(statement, "pk");
            int dflt = StatementUtils.columnIndex(statement, "dflt_value");
            while (statement.step()) {
                String columnName = statement.getText(name);
                columns.put(columnName, new ColumnInfo(columnName, statement.getText(type), statement.getLong(notNull) != 0,
                        (int) statement.getLong(pk), statement.isNull(dflt) ? null : statement.getText(dflt), 2));
            }
        } finally {
            statement.close();
        }
        return new TableInfo(table, columns, readForeignKeys(connection, table), readIndices(connection, table));
    }

    private static Set<ForeignKey> readForeignKeys(SupportDatabase connection, String table) {
        TreeMap<Long, Object[]> byId = new TreeMap<>();
        SqlStatement statement = connection.prepare("PRAGMA foreign_key_list(`" + table + "`)");
        try {
            int id = StatementUtils.columnIndex(statement, "id");
            int seq = StatementUtils.columnIndex(statement, "seq");
            int target = StatementUtils.columnIndex(statement, "table");
            int from = StatementUtils.columnIndex(statement, "from");
            int to = StatementUtils.columnIndex(statement, "to");
            int onUpdate = StatementUtils.columnIndex(statement, "on_update");
            int onDelete = StatementUtils.columnIndex(statement, "on_delete");
            while (statement.step()) {
                Object[] key = byId.get(statement.getLong(id));
                if (key == null) {
                    key = new Object[] {statement.getText(target), statement.getText(onDelete), statement.getText(onUpdate), new TreeMap<Long, String[]>()};
                    byId.put(statement.getLong(id), key);
                }
                ((TreeMap<Long, String[]>) key[3]).put(statement.getLong(seq), new String[] {statement.getText(from), statement.getText(to)});
            }
        } finally {
            statement.close();
        }
        Set<ForeignKey> keys = new LinkedHashSet<>();
        for (Object[] key : byId.values()) {
            List<String> from = new ArrayList<>();
            List<String> to = new ArrayList<>();
            for (String[] pair : ((TreeMap<Long, String[]>) key[3]).values()) {
                from.add(pair[0]);
                to.add(pair[1]);
            }
            keys.add(new ForeignKey((String) key[0], (String) key[1], (String) key[2], from, to));
        }
        return keys;
    }

    private static Set<IndexInfo> readIndices(SupportDatabase connection, String table) {
        Map<String, Boolean> created = new LinkedHashMap<>();
        SqlStatement statement = connection.prepare("PRAGMA index_list(`" + table + "`)");
        try {
            int name = StatementUtils.columnIndex(statement, "name");
            int origin = StatementUtils.columnIndex(statement, "origin");
            int unique = StatementUtils.columnIndex(statement, "unique");
            while (statement.step()) {
                // Only indices made by CREATE INDEX; those of keys and constraints are left out.
                if ("c".equals(statement.getText(origin))) {
                    created.put(statement.getText(name), statement.getLong(unique) == 1);
                }
            }
        } finally {
            statement.close();
        }
        Set<IndexInfo> indices = new LinkedHashSet<>();
        for (Map.Entry<String, Boolean> index : created.entrySet()) {
            TreeMap<Long, String[]> bySeq = new TreeMap<>();
            SqlStatement info = connection.prepare("PRAGMA index_xinfo(`" + index.getKey() + "`)");
            try {
                int seqno = StatementUtils.columnIndex(info, "seqno");
                int cid = StatementUtils.columnIndex(info, "cid");
                int name = StatementUtils.columnIndex(info, "name");
                int desc = StatementUtils.columnIndex(info, "desc");
                while (info.step()) {
                    if (info.getLong(cid) >= 0) {
                        bySeq.put(info.getLong(seqno), new String[] {info.getText(name), info.getLong(desc) > 0 ? "DESC" : "ASC"});
                    }
                }
            } finally {
                info.close();
            }
            List<String> columns = new ArrayList<>();
            List<String> orders = new ArrayList<>();
            for (String[] column : bySeq.values()) {
                columns.add(column[0]);
                orders.add(column[1]);
            }
            indices.add(new IndexInfo(index.getKey(), index.getValue(), columns, orders));
        }
        return indices;
    }

    // compose-ui-geometry's RoundRect.isSimple: one radius, the same on x and y, on every corner.
    public static boolean isSimple(RoundRect rect) {
        // The corners after the first are compared by their packed bits. So a radius of -0.0 on
        // one corner and 0.0 on another counts as different here, while compose-ui-geometry's
        // isSimple compares the float values and treats them as equal.
        long r = rect.topLeftRadius;
        return Float.intBitsToFloat((int) (r >> 32)) == Float.intBitsToFloat((int) r) && r == rect.topRightRadius
                && r == rect.bottomRightRadius && r == rect.bottomLeftRadius;
    }
}
