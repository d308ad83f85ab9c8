// Stand-in for shared Kotlin stdlib helpers; here listOf(element).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ObjectUtil {
    private ObjectUtil() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
