package unnamed;

/**
 * One row of home_sections: the section's key, its title and its place on the home screen.
 */
public final class SectionInfo {
    public final String id;
    public final String title;
    public final int position;

    /**
     * Values are stored as given, with no checks on id, title or position.
     */
    public SectionInfo(String id, String title, int position) {
        this.id = id;
        this.title = title;
        this.position = position;
    }
}
