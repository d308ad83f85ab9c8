package unnamed;

import java.util.List;

/**
 * A home section as the feed gives it: its row and its games in order.
 */
public final class HomeSectionRecord {
    public final SectionInfo section;
    /**
     * The order matters, because each game's index becomes its position in the section.
     */
    public final List<GameCard> entries;

    public HomeSectionRecord(SectionInfo section, List<GameCard> entries) {
        this.section = section;
        this.entries = entries;
    }
}
