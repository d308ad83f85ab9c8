package unnamed;

/**
 * One row of home_categories: a category key and its order on the home screen.
 */
public final class OrderedTag {
    public final String key;
    /**
     * Nothing here checks this value for gaps or duplicates.
     */
    public final int position;

    public OrderedTag(String key, int position) {
        this.key = key;
        this.position = position;
    }
}
