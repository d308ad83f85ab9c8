// Stand-in for shared Kotlin stdlib helpers; here Intrinsics.areEqual.
package unnamed;

import java.util.Objects;

public final class NumberUtils {
    private NumberUtils() {
    }

    public static boolean same(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
