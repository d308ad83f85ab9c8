/*
 * Hands out the single AvatarUploadSerializer instance as this type's kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AvatarUploadCompanion {
    public final KSerializer serializer() {
        return AvatarUploadSerializer.INSTANCE;
    }
}
