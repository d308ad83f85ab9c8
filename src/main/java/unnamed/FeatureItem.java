package unnamed;

/** One entry of the About page's feature list. */
public final class FeatureItem {
    public final IconType icon;
    public final int titleRes;
    public final int bodyRes;

    /**
     * Holds resource ids only; whoever draws the entry resolves them.
     */
    public FeatureItem(IconType icon, int titleRes, int bodyRes) {
        this.icon = icon;
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
    }
}
