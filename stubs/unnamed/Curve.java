// Stand-in for compose-ui's LayoutCoordinates as the selection code calls them (packed offsets).
package unnamed;

public interface Curve {
    Curve parent();

    boolean isAttached();

    long localToRoot(long offset);

    long toWindow(long offset);

    long windowToLocal(long offset);
}
