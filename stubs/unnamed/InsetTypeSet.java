// Stand-in for the set of inset types that are animating or shown.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class InsetTypeSet {
    public final Set types = new LinkedHashSet();

    public int count() {
        return types.size();
    }
}
