package unnamed;

/** What the app tells the backend about itself: it is the Android client. */
public final class ClientInfo {
    public final Platform platform = Platform.ANDROID;
}
