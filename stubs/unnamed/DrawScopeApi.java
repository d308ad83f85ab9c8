// Stand-in for compose-ui-graphics' DrawScope; the stand-in does not paint pixels.
package unnamed;

public interface DrawScopeApi {
    long getSize();

    default long getCenter() {
        long size = getSize();
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2.0F;
        float y = Float.intBitsToFloat((int) size) / 2.0F;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Both draw calls do nothing here, whereas compose's DrawScope paints onto its canvas.
     */
    static void drawRect(DrawScopeApi scope, long color, long size, float alpha, int defaults) {
    }

    static void drawPath(DrawScopeApi scope, AndroidPathImpl path, SolidFill brush, float alpha, StrokeStyle style, int defaults) {
    }
}
