// Stand-in for compose-ui's DrawScope: the size drawn into and the circles drawn.
package unnamed;

import java.util.ArrayList;

public final class DrawArea {
    public final float width;
    public final float height;
    // Each circle as {color bits high, color bits low, radius, x, y}.
    public final ArrayList<float[]> circles = new ArrayList<>();

    public DrawArea(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void drawCircle(long color, float radius, float x, float y) {
        circles.add(new float[]{Float.intBitsToFloat((int) (color >>> 32)), Float.intBitsToFloat((int) color), radius, x, y});
    }
}
