// Stand-in for compose-foundation's RoundedCornerShape.
package unnamed;

/**
 * Holds one corner size for all four corners, unlike RoundedCornerShape, which keeps one per
 * corner.
 */
public final class LayoutGroup {
    public final float cornerSize;

    public LayoutGroup(float cornerSize) {
        this.cornerSize = cornerSize;
    }
}
