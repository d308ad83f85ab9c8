// Stand-in for shared Kotlin stdlib helpers; here Intrinsics.areEqual, throwUninitializedPropertyAccessException and CoroutineContext.plus.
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

    public static void throwUninitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        return first.plus(second);
    }
}
