package unnamed;

/** An info page: its title and the string arrays of its entries' titles and bodies. */
public final class FeatureGroup {
    public final int titleRes;
    public final int titlesArrayRes;
    public final int bodiesArrayRes;

    /**
     * Titles and bodies are separate array resources; the page pairs them when it loads its
     * entries.
     */
    public FeatureGroup(int titleRes, int titlesArrayRes, int bodiesArrayRes) {
        this.titleRes = titleRes;
        this.titlesArrayRes = titlesArrayRes;
        this.bodiesArrayRes = bodiesArrayRes;
    }
}
