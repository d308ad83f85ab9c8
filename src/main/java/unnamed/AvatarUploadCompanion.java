package unnamed;

public final class AvatarUploadCompanion {
    /**
     * Always returns the single serializer instance.
     */
    public final Node serializer() {
        return AvatarUploadSerializer.INSTANCE;
    }
}
