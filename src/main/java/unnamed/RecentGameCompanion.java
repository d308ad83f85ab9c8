/*
 * Hands callers the shared RecentGame serializer singleton.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RecentGameCompanion {
    public final KSerializer serializer() {
        return RecentGameSerializer.INSTANCE;
    }
}
