// Stand-in for compose-ui's LayoutCoordinates as the magnifier and scroll capture read them (packed offsets),
// each knowing the state before it.
package unnamed;

public abstract class PointerState {
    public PointerState previous;

    public abstract PointerState parent();

    public abstract long positionInRoot();

    // localBoundingBoxOf: the other coordinates' bounds in these ones.
    public abstract FloatRect boundsOf(PointerState coordinates, boolean clipBounds);
}
