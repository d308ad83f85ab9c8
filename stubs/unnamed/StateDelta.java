// Stand-in for the pending entries of a StateChange.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StateDelta {
    public boolean dirty;
    public final Map added = new LinkedHashMap();
}
