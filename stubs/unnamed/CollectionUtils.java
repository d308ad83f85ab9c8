// Stand-in for kotlin's firstOrNull.
package unnamed;

import java.util.List;

public final class CollectionUtils {
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
