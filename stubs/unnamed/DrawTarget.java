// Stand-in for compose-ui-graphics' DrawContext: size, canvas and transform.
package unnamed;

public final class DrawTarget {
    public long size;
    public final GraphicsCanvas canvas = new GraphicsCanvas();
    public final Object transform = new TransformScope(this);

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public GraphicsCanvas getCanvas() {
        return canvas;
    }
}
