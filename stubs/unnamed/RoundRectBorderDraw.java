// Stand-in for compose-foundation's block drawing a rounded border.
package unnamed;

public final class RoundRectBorderDraw {
    public final boolean fill;
    public final SolidFill brush;
    public final long radius;
    public final float half;
    public final float width;
    public final long topLeft;
    public final long size;
    public final StrokeStyle stroke;

    public RoundRectBorderDraw(boolean fill, SolidFill brush, long radius, float half, float width, long topLeft, long size, StrokeStyle stroke) {
        this.fill = fill;
        this.brush = brush;
        this.radius = radius;
        this.half = half;
        this.width = width;
        this.topLeft = topLeft;
        this.size = size;
        this.stroke = stroke;
    }
}
