// Stand-in for compose-ui's LayoutCoordinates.
package unnamed;

public interface LayoutCoords {
    long toWindow(long local);

    long measuredSize();
}
