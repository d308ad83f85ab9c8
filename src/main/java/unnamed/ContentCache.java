package unnamed;

public final class ContentCache {
    /**
     * Shared instance whose count and data can change, and every holder of EMPTY sees those
     * changes.
     */
    public static final ContentCache EMPTY = new ContentCache();
    public int count;
    public final NodeList data = new NodeList();
}
