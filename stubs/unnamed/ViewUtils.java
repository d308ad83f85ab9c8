// Stand-in for Coil's List.toImmutableList helper.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static List immutableCopy(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
