// Stand-in for the layout node side of a placement scope.
package unnamed;

public interface PlaceableNode {
    LayoutCoords coordinates();

    LayoutNode layoutNode();
}
