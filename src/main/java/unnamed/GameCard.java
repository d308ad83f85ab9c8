/*
 * Holds one game's catalogue data as eleven final fields with value semantics: equals compares
 * every field, hashCode folds them all into one int, and toString prints them by name. The
 * constructor stores its arguments as given, so the tags list is the caller's own instance.
 */
package unnamed;

import java.util.List;

public final class GameCard {
    public final String category;
    public final String coverUrl;
    public final String description;
    public final String iconUrl;
    public final String id;
    public final boolean isNew;
    public final boolean multiplayer;
    public final String name;
    public final String orientation;
    public final long playCount;
    public final List tags;

    /**
     * j becomes playCount and z becomes isNew; nothing is validated.
     */
    public GameCard(String id, String name, String description, String category, List tags, String iconUrl, String coverUrl, String orientation, long j, boolean z, boolean multiplayer) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.category = category;
        this.tags = tags;
        this.iconUrl = iconUrl;
        this.coverUrl = coverUrl;
        this.orientation = orientation;
        this.playCount = j;
        this.isNew = z;
        this.multiplayer = multiplayer;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GameCard) {
                GameCard gameCard = (GameCard) obj;
                // category and orientation are compared by calling equals on this instance's
                // value, so both must be non-null here. The other reference fields go through
                // NumberUtils.same, and the three primitives use ==.
                if (NumberUtils.same(this.id, gameCard.id) && NumberUtils.same(this.name, gameCard.name) && NumberUtils.same(this.description, gameCard.description) && this.category.equals(gameCard.category) && NumberUtils.same(this.tags, gameCard.tags) && NumberUtils.same(this.iconUrl, gameCard.iconUrl) && NumberUtils.same(this.coverUrl, gameCard.coverUrl) && this.orientation.equals(gameCard.orientation) && this.playCount == gameCard.playCount && this.isNew == gameCard.isNew && this.multiplayer == gameCard.multiplayer) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from id's hash times 31, so a null id throws NullPointerException. name,
        // description and category are then folded in that order with multiplier 31.
        int combineString = HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(this.id.hashCode() * 31, this.name, 31), this.description, 31), this.category, 31);
        List list = this.tags;
        // tags is dereferenced directly and must be non-null. The chain continues with the two
        // URLs, orientation, playCount and isNew, and multiplayer's Boolean.hashCode (1231 for
        // true, 1237 for false) is added last without a further multiply.
        return Boolean.hashCode(this.multiplayer) + HashUtils.combineBoolean(HashUtils.combineLong(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString((list.hashCode() + combineString) * 31, this.iconUrl, 31), this.coverUrl, 31), this.orientation, 31), 31, this.playCount), 31, this.isNew);
    }

    public final String toString() {
        // Labels are written between the values in declaration order, and tags prints through the
        // list's own toString.
        StringBuilder startBuilder = TextUtils.startBuilder("GameCardColumns(id=", this.id, ", name=", this.name, ", description=");
        TextUtils.appendFields(startBuilder, this.description, ", category=", this.category, ", tags=");
        startBuilder.append(this.tags);
        startBuilder.append(", iconUrl=");
        startBuilder.append(this.iconUrl);
        startBuilder.append(", coverUrl=");
        TextUtils.appendFields(startBuilder, this.coverUrl, ", orientation=", this.orientation, ", playCount=");
        startBuilder.append(this.playCount);
        startBuilder.append(", isNew=");
        startBuilder.append(this.isNew);
        startBuilder.append(", multiplayer=");
        startBuilder.append(this.multiplayer);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
