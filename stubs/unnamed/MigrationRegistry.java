// Stand-in for Room's RoomDatabase.MigrationContainer: migrations by start and end version.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

public final class MigrationRegistry {
    public final byte kind;
    public final LinkedHashMap migrations = new LinkedHashMap<>();

    public MigrationRegistry(byte kind) {
        this.kind = kind;
    }

    // Steps up from start to end, taking the furthest reachable target each time; null when no path.
    public List<DbMigration> findPath(int start, int end) {
        List<DbMigration> path = new ArrayList<>();
        int current = start;
        // Only upgrades: start past end gives an empty path, while Room also finds downgrade
        // paths.
        while (current < end) {
            TreeMap<Integer, DbMigration> targets = (TreeMap<Integer, DbMigration>) migrations.get(current);
            Integer next = targets == null ? null : targets.floorKey(end);
            if (next == null || next <= current) {
                return null;
            }
            path.add(targets.get(next));
            current = next;
        }
        return path;
    }
}
