// Stand-in for compose-ui-graphics' DrawContext: size, canvas and the transform.
package unnamed;

public final class DrawTransform {
    private final DrawParams params;
    public final TransformHelper transformer;

    public DrawTransform(DrawParams params, TransformHelper transformer) {
        this.params = params;
        this.transformer = transformer;
    }

    public long getSize() {
        return params.size;
    }

    public void setSize(long size) {
        params.size = size;
    }

    public DrawCanvas getCanvas() {
        return params.canvas;
    }
}
