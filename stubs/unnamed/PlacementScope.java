// Stand-in for compose-ui's Placeable.PlacementScope: places children at positions.
package unnamed;

public final class PlacementScope {
    public Placeable coordinates;

    public void attach(Placeable coordinates) {
        this.coordinates = coordinates;
    }

    public void place(Placeable placeable, long position) {
        placeable.placeAt(position, 0.0f, null);
    }

    // Ruler values given while placing; active, the node, and its window offset and size, as the insets rulers read them.
    public boolean active;
    public PlaceableNode node;
    public long offset = 9223372034707292159L;
    public long size;
    public final java.util.Map<Ruler, Object> rulers = new java.util.HashMap<>();

    public void provide(Ruler ruler, Object value) {
        rulers.put(ruler, value);
    }
}
