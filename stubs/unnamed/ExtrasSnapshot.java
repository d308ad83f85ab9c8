// Stand-in for androidx.lifecycle's CreationExtras: values by key that a view model factory may read.
package unnamed;

import java.util.LinkedHashMap;

public abstract class ExtrasSnapshot {
    public final LinkedHashMap map = new LinkedHashMap();

    public Object get(Object key) {
        return map.get(key);
    }
}
