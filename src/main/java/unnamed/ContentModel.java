package unnamed;

/** What the home screen asks of its view model (KeyedStateStore): pick a category chip (null for all), open a game by id, refresh. */
public interface ContentModel {
    /**
     * null selects All, with no category filter.
     */
    void selectCategory(Category category);

    void openGame(String id);

    void refresh();
}
