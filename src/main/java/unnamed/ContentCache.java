package unnamed;

import kotlin.collections.ArrayDeque;

public final class ContentCache {
    /**
     * Shared instance whose version and data can change, and every holder of EMPTY sees those
     * changes.
     */
    public static final ContentCache EMPTY = new ContentCache();
    public int version;
    public final ArrayDeque data = new ArrayDeque();
}
