/*
 * Holds one games row as the list queries return it. Game.toGameItem maps it for the screens and
 * gives null when category or orientation matches no known key.
 */
package unnamed;

import java.util.List;

/**
 * A full games row, as the list queries read it.
 */
public final class Game {
    public final String id;
    public final String name;
    public final String description;
    /**
     * A CategoryType key, matched against each entry's key string.
     */
    public final String category;
    /**
     * Untyped; toGameItem casts it to the list of tag names.
     */
    public final List tags;
    public final String iconUrl;
    public final String coverUrl;
    /**
     * A ScreenOrientation key, matched the same way.
     */
    public final String orientation;
    public final long playCount;
    public final boolean isNew;
    public final String version;
    public final String developer;
    public final Long updatedAt;
    public final boolean multiplayer;

    public Game(String id, String name, String description, String category, List tags, String iconUrl, String coverUrl, String orientation,
            long playCount, boolean isNew, String version, String developer, Long updatedAt, boolean multiplayer) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.category = category;
        this.tags = tags;
        this.iconUrl = iconUrl;
        this.coverUrl = coverUrl;
        this.orientation = orientation;
        this.playCount = playCount;
        this.isNew = isNew;
        this.version = version;
        this.developer = developer;
        this.updatedAt = updatedAt;
        this.multiplayer = multiplayer;
    }
}
