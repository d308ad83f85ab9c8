// Stand-in for compose-ui's Rect.roundToIntRect.
package unnamed;

public final class RectUtil {
    private RectUtil() {
    }

    public static IntBounds round(FloatRect rect) {
        // NaN gives 0; roundToInt throws.
        return new IntBounds(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }
}
