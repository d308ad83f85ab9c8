// Stand-in for compose-ui's ScrollCaptureCandidate.
package unnamed;

public final class ScrollCandidate {
    public final CaptureNode node;
    public final int depth;
    public final IntBounds bounds;
    public final PointerState coordinates;

    public ScrollCandidate(CaptureNode node, int depth, IntBounds bounds, PointerState coordinates) {
        this.node = node;
        this.depth = depth;
        this.bounds = bounds;
        this.coordinates = coordinates;
    }
}
