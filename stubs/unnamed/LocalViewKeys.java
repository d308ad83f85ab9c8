// Stand-in for compose-ui's LocalView.
package unnamed;

public final class LocalViewKeys {
    public static final LocalKey LOCAL_VIEW = new LocalKey(null);
}
