// Stand-in for androidx.collection's emptyScatterMap.
package unnamed;

public final class LayerEntryMaps {
    public static final LayerEntryMap EMPTY = new LayerEntryMap();

    private LayerEntryMaps() {
    }
}
