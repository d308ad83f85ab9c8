// Stand-in for the map from inset type to its values.
package unnamed;

import java.util.HashMap;

public final class InsetsMap {
    public final HashMap map = new HashMap();

    public Object get(InsetType type) {
        return map.get(type);
    }
}
