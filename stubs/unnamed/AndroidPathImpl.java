// Stand-in for compose-ui-graphics' AndroidPath over an android Path.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class AndroidPathImpl {
    public final Path path = new Path();
    public RectF rectF;

    public BoundsRect getBounds() {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return new BoundsRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public void reset() {
        path.reset();
    }

    // Operation 0 is difference, 1 intersect, 2 union, 3 xor, 4 reverse difference.
    public void op(AndroidPathImpl first, AndroidPathImpl second, int operation) {
        path.op(first.path, second.path, Path.Op.values()[operation]);
    }

    public static void addRoundRect(AndroidPathImpl target, RoundRect rect) {
        float[] radii = new float[8];
        long[] corners = {rect.topLeftRadius, rect.topRightRadius, rect.bottomRightRadius, rect.bottomLeftRadius};
        for (int i = 0; i < 4; i++) {
            radii[i * 2] = Float.intBitsToFloat((int) (corners[i] >> 32));
            radii[i * 2 + 1] = Float.intBitsToFloat((int) corners[i]);
        }
        target.path.addRoundRect(new RectF(rect.left, rect.top, rect.right, rect.bottom), radii, Path.Direction.CCW);
    }
}
