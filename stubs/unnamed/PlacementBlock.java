// Stand-in for an empty map of alignment lines.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class PlacementBlock {
    public static final Map<Object, Integer> EMPTY = Collections.emptyMap();

    private PlacementBlock() {
    }
}
