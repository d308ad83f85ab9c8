package unnamed;

/** The detail sheet's state: the stored row's extra fields of the open game (null until it is loaded). */
public final class DetailState {
    public final GameInfo info;

    public DetailState(GameInfo info) {
        this.info = info;
    }

    /** The state for the home state's stored row (UiState.detail). */
    public static DetailState of(Game game) {
        // A null game gives a state with null info, the same as before loading.
        return new DetailState(game == null ? null : new GameInfo(game.developer, game.version));
    }
}
