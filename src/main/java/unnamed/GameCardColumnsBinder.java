/*
 * Binds a GameCard into a parameterized UPDATE that overwrites every column of the games row whose
 * id equals the card's id.
 */
package unnamed;

public final class GameCardColumnsBinder extends ConstraintMath {
    public final GameDao loader;

    public GameCardColumnsBinder(GameDao feedLoader) {
        this.loader = feedLoader;
    }

    @Override // unnamed.ConstraintMath
    protected final String createQuery() {
        return "UPDATE `games` SET `id` = ?,`name` = ?,`description` = ?,`category` = ?,`tags` = ?,`icon_url` = ?,`cover_url` = ?,`orientation` = ?,`play_count` = ?,`is_new` = ?,`multiplayer` = ? WHERE `id` = ?";
    }

    @Override // unnamed.ConstraintMath
    public final void bind(SqlStatement statement, Object newValue) {
        GameCard gameCard = (GameCard) newValue;
        String str = gameCard.id;
        statement.bindText(1, str);
        statement.bindText(2, gameCard.name);
        statement.bindText(3, gameCard.description);
        statement.bindText(4, gameCard.category);
        // Tags are stored as JSON text encoded with the serializer held by the loader's queue, so
        // the column receives a string, not the list.
        statement.bindText(5, JsonFormat.DEFAULT.encode((TagListSerializer) this.loader.queue.serializer, gameCard.tags));
        statement.bindText(6, gameCard.iconUrl);
        statement.bindText(7, gameCard.coverUrl);
        statement.bindText(8, gameCard.orientation);
        statement.bindLong(9, gameCard.playCount);
        // Booleans are bound as 1L or 0L.
        statement.bindLong(10, gameCard.isNew ? 1L : 0L);
        statement.bindLong(11, gameCard.multiplayer ? 1L : 0L);
        // Placeholder 12 is the WHERE id and gets the same id as column 1, so the row keeps its
        // key. A card whose id matches no row changes nothing.
        statement.bindText(12, str);
    }
}
