// Stand-in for shared Kotlin stdlib and Coil helpers: a read-only view of a map, List.toImmutableList; and compose-ui's requireView.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ViewUtils {
    private ViewUtils() {
    }

    // requireView: the host view, as LocalView where the node sits.
    public static android.view.View requireView(LayoutNodeBase node) {
        return (android.view.View) NodeLookup.currentValueOf(node, AndroidLocals.LOCAL_VIEW);
    }

    public static Map readOnly(Map map) {
        return Collections.unmodifiableMap(map);
    }

    public static List immutableCopy(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
