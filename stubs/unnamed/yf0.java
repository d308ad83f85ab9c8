// Stand-in for kotlin.collections' EmptySet.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class yf0 {
    public static final Set h = Collections.emptySet();
}
