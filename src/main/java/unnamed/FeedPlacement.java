package unnamed;

/**
 * One row of game_lists: a game at a position of a named list, with when it was played (recent
 * list) or null.
 */
public final class FeedPlacement {
    public final String list;
    public final int position;
    public final String gameId;
    /**
     * A boxed Long, so a missing play time can be null; EntityAdapter binds null as SQL NULL.
     */
    public final Long playedAt;

    public FeedPlacement(String list, int position, String gameId, Long playedAt) {
        this.list = list;
        this.position = position;
        this.gameId = gameId;
        this.playedAt = playedAt;
    }
}
