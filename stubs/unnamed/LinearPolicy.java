// Stand-in for compose-foundation's row and column measure policies: the arrangement and alignment of the children.
package unnamed;

public final class LinearPolicy {
    public final boolean vertical;
    public final Object arrangement;
    public final BoxAlignment alignment;

    public LinearPolicy(boolean vertical, Object arrangement, BoxAlignment alignment) {
        this.vertical = vertical;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
