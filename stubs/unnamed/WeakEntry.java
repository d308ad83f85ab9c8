// Stand-in for one weakly held owner with its values and priority.
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakEntry {
    public final WeakReference reference;
    public final Map map;
    public final long priority;

    public WeakEntry(WeakReference reference, Map map, long priority) {
        this.reference = reference;
        this.map = map;
        this.priority = priority;
    }
}
