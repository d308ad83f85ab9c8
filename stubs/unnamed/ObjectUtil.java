// Stand-in for shared Kotlin stdlib helpers; here listOf(element) and Intrinsics.areEqual.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ObjectUtil {
    private ObjectUtil() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
