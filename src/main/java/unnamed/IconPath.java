package unnamed;

/** One SVG path of an icon; fill marks a path that gets a translucent fill in the filled style. */
public final class IconPath {
    /**
     * Path data in SVG path syntax, stored as passed and never parsed here.
     */
    public final String d;
    public final boolean fill;

    public IconPath(String d, boolean fill) {
        this.d = d;
        this.fill = fill;
    }
}
