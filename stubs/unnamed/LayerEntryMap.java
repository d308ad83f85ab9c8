// Stand-in for androidx.collection's MutableScatterMap of layer entries.
package unnamed;

import java.util.HashMap;

public final class LayerEntryMap extends HashMap<Object, Object> {
}
