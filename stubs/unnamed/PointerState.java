// Stand-in for compose-ui's LayoutCoordinates as the magnifier and scroll capture read them (packed offsets).
package unnamed;

public interface PointerState {
    long positionInRoot();
}
