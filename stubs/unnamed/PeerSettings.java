// Stand-in for OkHttp's HTTP/2 Settings.
package unnamed;

public final class PeerSettings {
    public boolean acknowledged;
    public boolean pending;
    public int initialWindowSize = 65535;

    /**
     * OkHttp's size() counts the settings that are set; this stub returns the initial window size.
     */
    public long size() {
        return initialWindowSize;
    }
}
