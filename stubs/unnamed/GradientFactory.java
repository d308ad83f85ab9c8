// Stand-in for compose-ui-graphics' Brush.verticalGradient(colors).
package unnamed;

import java.util.List;

public final class GradientFactory {
    public static LinearGradientBrush create(List colors) {
        long top = 0L;
        long bottom = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xFFFFFFFFL;
        return new LinearGradientBrush(colors, top, bottom);
    }
}
