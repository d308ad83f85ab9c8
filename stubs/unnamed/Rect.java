// Stand-in for compose-ui-geometry's Rect.
package unnamed;

public final class Rect {
    public static final Rect EMPTY = new Rect(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public long topLeft() {
        return Packing.packFloats(left, top);
    }

    public long size() {
        return Packing.packFloats(right - left, bottom - top);
    }
}
