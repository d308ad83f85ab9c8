package unnamed;

/** What the detail sheet shows beside the game: the subtitle (the developer) and the version. */
public final class GameInfo {
    public final String subtitle;
    public final String version;

    /**
     * Either value may be null; nothing here checks.
     */
    public GameInfo(String subtitle, String version) {
        this.subtitle = subtitle;
        this.version = version;
    }
}
