// Stand-in for Coil's Extras.Builder: values by key.
package unnamed;

import java.util.LinkedHashMap;

public final class ExtrasMap {
    public final LinkedHashMap map = new LinkedHashMap();
}
