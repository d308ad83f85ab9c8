package unnamed;

import java.util.Collections;
import java.util.Set;

/** Read by the device info binding and not used there. */
public final class ClientSets {
    /**
     * Immutable and empty; adding to it throws UnsupportedOperationException.
     */
    public static final Set knownValues = Collections.emptySet();
}
