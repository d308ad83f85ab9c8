// Stand-in for the sink completed at most once.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class OnceSink implements ResultSink {
    // Set by the first completion of this sink.
    public final AtomicBoolean fired = new AtomicBoolean();
}
