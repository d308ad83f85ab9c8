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
}
