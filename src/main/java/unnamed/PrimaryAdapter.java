/*
 * Builds the insert statement for the games table and binds a GameCard's eleven columns to its
 * placeholders, in the same order the query lists them.
 */
package unnamed;

/**
 * The insert half of the games upsert: the listed columns of a GameCard, tags as JSON text.
 */
public final class PrimaryAdapter extends EntityInsertAdapter {
    public final GameDao loader;

    public PrimaryAdapter(GameDao loader) {
        this.loader = loader;
    }

    @Override
    protected String createQuery() {
        return "INSERT INTO `games` (`id`,`name`,`description`,`category`,`tags`,`icon_url`,`cover_url`,`orientation`,`play_count`,`is_new`,`multiplayer`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SqlStatement statement, Object entity) {
        GameCard gameCard = (GameCard) entity;
        statement.bindText(1, gameCard.id);
        statement.bindText(2, gameCard.name);
        statement.bindText(3, gameCard.description);
        statement.bindText(4, gameCard.category);
        // Tags are stored in one text column: the list is encoded to JSON with the tag list
        // serializer held by the DAO's queue.
        statement.bindText(5, JsonFormat.DEFAULT.encode((TagListSerializer) this.loader.queue.serializer, gameCard.tags));
        statement.bindText(6, gameCard.iconUrl);
        statement.bindText(7, gameCard.coverUrl);
        statement.bindText(8, gameCard.orientation);
        statement.bindLong(9, gameCard.playCount);
        // The two booleans are bound as longs, 1 for true and 0 for false.
        statement.bindLong(10, gameCard.isNew ? 1L : 0L);
        statement.bindLong(11, gameCard.multiplayer ? 1L : 0L);
    }
}
