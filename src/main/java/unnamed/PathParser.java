package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Merged classes picked by kind. Kind 0 is the analytics crash storage: it moves crash files into
 * the event queue and deletes them. Kind 15 is the vector path parser: it reads SVG path data into
 * path nodes (through Compose's own parser).
 */
public final class PathParser {
    public final Object first;
    public final Object second;
    public final byte kind;
    // Kind 15: the nodes parsed so far.
    public ArrayList nodes;
    // As a saved-state registry: the state providers by key.
    public LinkedHashMap providers;

    public PathParser(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public PathParser(byte kind) {
        this(null, null, kind);
    }

    public final void parse(ArrayList nodes, String pathData) {
        // Kinds other than 15 do nothing.
        switch (kind) {
            case 15:
                // The parsed nodes are added to the given list. Nothing is returned.
                new androidx.compose.ui.graphics.vector.PathParser().pathStringToNodes(pathData, nodes);
                break;
        }
    }

    public final void persist(PersistentEventQueue queue) {
        switch (kind) {
            case 0: {
                int count = ((Analytics) first).crashFiles.importCrashFiles(queue);
                // This logs only when at least one file was imported.
                if (count > 0) {
                    ((SdkLogger) second).info("crash: imported " + count + " crash event(s)");
                }
                break;
            }
        }
    }

    public final void put(String key, Object provider) {
        // The map is created on the first put, so null means no provider was ever added.
        if (providers == null) {
            providers = new LinkedHashMap();
        }
        // Putting the same key again replaces the provider but keeps its first position in
        // iteration order.
        providers.put(key, provider);
    }

    public final void clear() {
        switch (kind) {
            case 0:
                ((Analytics) first).crashFiles.deleteCrashFiles();
                break;
        }
    }
}
