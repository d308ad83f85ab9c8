/*
 * Serializable request body for an avatar: the declared ContentType and the image bytes as a
 * Base64 string. The constructor taking a seen bitmask serves decoding and requires both fields.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * An avatar image sent as Base64 with its content type.
 */
@Serializable
public final class AvatarUpload {
    public static final AvatarUploadCompanion Companion = new AvatarUploadCompanion();
    /**
     * Index 0 is a lazily built serializer for contentType and index 1 is null for the String.
     * PUBLICATION mode lets concurrent first reads build it more than once, but all of them see
     * one published value.
     */
    public static final Lazy[] SERIALIZERS = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> ContentType.Companion.serializer()), null};
    public final ContentType contentType;
    public final String dataBase64;

    public AvatarUpload(ContentType contentType, String dataBase64) {
        this.contentType = contentType;
        this.dataBase64 = dataBase64;
    }

    public AvatarUpload(int seen, ContentType contentType, String dataBase64) {
        // Bit 0 marks contentType and bit 1 dataBase64; both are required.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, AvatarUploadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.contentType = contentType;
        this.dataBase64 = dataBase64;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvatarUpload)) {
            return false;
        }
        AvatarUpload upload = (AvatarUpload) other;
        // contentType is an enum, so comparing references is enough; dataBase64 is compared with
        // areEqual.
        return this.contentType == upload.contentType && Intrinsics.areEqual(this.dataBase64, upload.dataBase64);
    }

    public final int hashCode() {
        // Equals 31 times the contentType hash plus the dataBase64 hash, so objects that are equal
        // hash alike.
        return this.dataBase64.hashCode() + (this.contentType.hashCode() * 31);
    }

    public final String toString() {
        return "AvatarUpload(contentType=" + this.contentType + ", dataBase64=" + this.dataBase64 + ")";
    }
}
