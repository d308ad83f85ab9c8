// Stand-in for kotlin.collections' List.first().
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }
}
