/*
 * Serializable record of a game and the time it was last played. The serializer builds it through
 * the bitmask constructor, which requires both fields. Equality and hashing use both fields.
 * childSerializers holds a lazily created serializer for the date-time field and none for the
 * game.
 */
package unnamed;

import java.time.OffsetDateTime;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RecentGame {
    public static final RecentGameCompanion Companion = new RecentGameCompanion();
    /**
     * There is one entry per property in declaration order. The game entry is null, and the
     * date-time serializer is created on first use under PUBLICATION mode.
     */
    public static final Lazy[] childSerializers;
    public final GameItem game;
    public final OffsetDateTime lastPlayedAt;

    static {
        SerializerFactory factory = new SerializerFactory((byte) 7);
        childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory)};
    }

    public RecentGame(int seen0, GameItem seen1, OffsetDateTime offsetDateTime) {
        // Bit 0 marks the game as present and bit 1 the timestamp, and both are required. For
        // example, seen0 = 1 lacks the timestamp and raises a missing-field exception.
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, RecentGameSerializer.INSTANCE.getDescriptor());
            // The helper throws. The throw null only ends this branch, so the final fields need
            // not be assigned on it.
            throw null;
        } else {
            this.game = seen1;
            this.lastPlayedAt = offsetDateTime;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecentGame)) {
            return false;
        } else {
            RecentGame recentGame = (RecentGame)other;
            if (!Intrinsics.areEqual(this.game, recentGame.game)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastPlayedAt, recentGame.lastPlayedAt)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int gameHash = this.game.hashCode();
        // The result is 31 * gameHash + timestampHash. Unlike equals, this throws
        // NullPointerException if either field is null.
        return this.lastPlayedAt.hashCode() + (gameHash * 31);
    }

    @Override
    public final String toString() {
        return "RecentGame(game=" + this.game + ", lastPlayedAt=" + this.lastPlayedAt + ")";
    }
}
