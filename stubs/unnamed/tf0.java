// Stand-in for Kotlin's EmptyList (the instance as h).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class tf0 {
    public static final List h = CollectionsKt.emptyList();

    private tf0() {
    }
}
