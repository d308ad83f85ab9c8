// Stand-in for shared Kotlin stdlib helpers; here a read-only view of a map.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static Map readOnly(Map map) {
        return Collections.unmodifiableMap(map);
    }
}
