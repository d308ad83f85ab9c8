package unnamed;

/**
 * A game with its place in a list: the list name, the position and when it was played, if known.
 */
public final class GameListEntry {
    public final Game game;
    public final String list;
    public final int position;
    /**
     * Null when the placement has no play time. The position is the 0-based index within the list.
     */
    public final Long playedAt;

    public GameListEntry(Game game, String list, int position, Long playedAt) {
        this.game = game;
        this.list = list;
        this.position = position;
        this.playedAt = playedAt;
    }
}
