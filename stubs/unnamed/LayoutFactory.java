// Stand-in for compose-foundation's PaddingValues(horizontal, vertical) with its defaults.
package unnamed;

public final class LayoutFactory {
    private LayoutFactory() {
    }

    // Bit 1 of defaults leaves out horizontal, bit 2 leaves out vertical (0 dp each).
    public static PaddingValues paddingValues$default(float horizontal, float vertical, Object marker, int defaults) {
        if ((defaults & 1) != 0) {
            horizontal = 0.0f;
        }
        if ((defaults & 2) != 0) {
            vertical = 0.0f;
        }
        return new PaddingValues(horizontal, vertical, horizontal, vertical);
    }
}
