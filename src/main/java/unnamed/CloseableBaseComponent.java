package unnamed;

import java.io.Closeable;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Closeable base component; loading it first loads the base's KEY.
 */
public abstract class CloseableBaseComponent extends CoroutineDispatcher implements Closeable, AutoCloseable {
    static {
        // forces the base class's shared state to initialize
        CoroutineDispatcher.Key.getClass();
    }
}
