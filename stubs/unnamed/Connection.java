// Stand-in for OkHttp's Http2Stream as its framing source reads it.
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okio.AsyncTimeout;

/**
 * Abstract, unlike OkHttp's final Http2Stream class: subclasses supply the pending error and the
 * removal of a closed stream.
 */
public abstract class Connection {
    public final int id;
    public final AsyncTimeout timeout = new AsyncTimeout();
    public final ConnectionWriter writer;
    public final PeerSettings peerSettings;
    public final WindowCounter unacknowledged = new WindowCounter();
    public IOException failure;

    public Connection(int id, ConnectionWriter writer, PeerSettings peerSettings) {
        this.id = id;
        this.writer = writer;
        this.peerSettings = peerSettings;
    }

    public abstract ErrorCode pendingError();

    public abstract void removeIfClosed();
}
