// Stand-in for compose-ui-graphics' DrawScope.drawRoundRect(brush, ...) with its defaults.
package unnamed;

public final class DrawUtil {
    private DrawUtil() {
    }

    public static void drawRoundRect(DrawScope scope, Brush brush, long topLeft, long size, long cornerRadius, ColorFilter colorFilter, int defaults) {
        scope.rectDraws++;
    }
}
