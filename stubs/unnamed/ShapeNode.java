// Stand-in for a compose node that clips or draws by a shape.
package unnamed;

public final class ShapeNode extends LayoutNodeBase {
    public ShapeSpec shape;
    public int shapeChanges;

    public ShapeNode(ShapeSpec shape) {
        this.shape = shape;
    }

    // The shape's outline must be built again.
    public void onShapeChanged() {
        shapeChanges++;
    }
}
