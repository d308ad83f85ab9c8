package unnamed;

/** What the app sends about itself as a client: the platform it runs on. */
public final class ClientInfo {
    /**
     * Fixed for every instance: always ANDROID.
     */
    public final Platform platform = Platform.ANDROID;
}
