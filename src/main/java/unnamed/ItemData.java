package unnamed;

/** What a column of game cards does with a tapped game. */
public interface ItemData {
    /**
     * Called with the tapped card's game. Implementations decide where it opens.
     */
    void open(ParsedKey game);
}
