// Stand-in for compose-ui-unit's Constraints helpers on packed values.
package unnamed;

public final class ConstraintUtils {
    private ConstraintUtils() {
    }

    // Bits of defaults: 1 minWidth 0, 2 maxWidth unbounded, 4 minHeight 0, 8 maxHeight unbounded.
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return Constraints.of((defaults & 1) != 0 ? 0 : minWidth, (defaults & 2) != 0 ? Integer.MAX_VALUE : maxWidth,
                (defaults & 4) != 0 ? 0 : minHeight, (defaults & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }

    // A size (width high, height low) kept inside the constraints.
    public static long constrain(long constraints, long size) {
        int width = Math.max(Constraints.minWidth(constraints), Math.min(Constraints.maxWidth(constraints), (int) (size >> 32)));
        int height = Math.max(Constraints.minHeight(constraints), Math.min(Constraints.maxHeight(constraints), (int) size));
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
