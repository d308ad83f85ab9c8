// Stand-in for OkHttp's Http2Connection as a stream's source reports window updates to it.
package unnamed;

public abstract class ConnectionWriter {
    public final PeerSettings initialWindow;

    public ConnectionWriter(PeerSettings initialWindow) {
        this.initialWindow = initialWindow;
    }

    public abstract void windowUpdate(int streamId, long byteCount);

    public abstract void connectionWindowUpdate(long byteCount);
}
