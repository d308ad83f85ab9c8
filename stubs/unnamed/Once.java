// Stand-in for the flag that lets a OnceSink complete once.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Once {
    public static final AtomicBoolean fired = new AtomicBoolean();
}
