package unnamed;

/**
 * One row of fetch_times: when a resource ("home", "recent", "category:<key>") was last fetched.
 */
public final class FetchRecord {
    /**
     * loadSectionedScreen writes its own list tag here, so any tag can appear.
     */
    public final String resource;
    public final long fetchedAt;

    public FetchRecord(String resource, long fetchedAt) {
        this.resource = resource;
        this.fetchedAt = fetchedAt;
    }
}
