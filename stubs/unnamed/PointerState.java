// Stand-in for compose-ui's LayoutCoordinates as the magnifier and scroll capture read them (packed offsets).
package unnamed;

public interface PointerState {
    PointerState parent();

    long positionInRoot();

    // localBoundingBoxOf: the other coordinates' bounds in these ones.
    FloatRect boundsOf(PointerState coordinates, boolean clipBounds);
}
