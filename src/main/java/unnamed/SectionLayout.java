package unnamed;

/** How a home section lays out its games. */
public enum SectionLayout {
    GRID,
    HOT_LIST,
    LIST
}
