// Stand-in for compose-ui-graphics' CanvasDrawScope: the draw size and its draw context.
package unnamed;

public final class CanvasScope {
    public final DrawTarget context;

    public CanvasScope(DrawTarget context) {
        this.context = context;
    }

    public long getSize() {
        return context.getSize();
    }
}
