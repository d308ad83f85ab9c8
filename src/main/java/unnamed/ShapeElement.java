/*
 * Modifier element that creates a ShapeNode for its shape and, when the node is reused, passes a
 * changed shape to it.
 */
package unnamed;

final class ShapeElement extends ModifierNodeElement {
    public final ShapeSpec shape;

    public ShapeElement(ShapeSpec shape) {
        this.shape = shape;
    }

    @Override
    public final LayoutNodeBase create() {
        return new ShapeNode(this.shape);
    }

    @Override
    public final void update(LayoutNodeBase node) {
        ShapeNode shapeNode = (ShapeNode) node;
        ShapeSpec current = shapeNode.shape;
        ShapeSpec shape = this.shape;
        // onShapeChanged runs only when areEqual reports a different shape, so an equal shape
        // leaves the node untouched.
        if (!ObjectUtil.areEqual(shape, current)) {
            shapeNode.shape = shape;
            shapeNode.onShapeChanged();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ShapeElement)) {
            return false;
        }
        return ObjectUtil.areEqual(((ShapeElement) other).shape, this.shape);
    }

    @Override
    public final int hashCode() {
        // Calls shape.hashCode() directly, so shape must be non-null here; equals compares the
        // same field, which keeps the two consistent.
        return this.shape.hashCode();
    }
}
