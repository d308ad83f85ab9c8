// Stand-in for kotlin.collections.ArrayDeque as NavController's back queue.
package unnamed;

import java.util.ArrayList;

public final class NodeList extends ArrayList<NavEntry> {
}
