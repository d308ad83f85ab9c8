package unnamed;

import java.io.Closeable;

/**
 * Closeable base component; loading it first loads the base's KEY.
 */
public abstract class CloseableBaseComponent extends BaseComponentImpl implements Closeable, AutoCloseable {
    static {
        // forces the base class's shared state to initialize
        BaseComponentImpl.KEY.getClass();
    }
}
