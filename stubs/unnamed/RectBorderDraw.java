// Stand-in for compose-foundation's block drawing a rectangular border.
package unnamed;

public final class RectBorderDraw {
    public final SolidFill brush;
    public final long offset;
    public final long size;
    public final Object style;

    public RectBorderDraw(SolidFill brush, long offset, long size, Object style) {
        this.brush = brush;
        this.offset = offset;
        this.size = size;
        this.style = style;
    }
}
